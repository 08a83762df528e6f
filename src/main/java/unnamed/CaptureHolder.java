/*
 * Process-wide static slot, null-checked by the capture screen before each use.
 */
package unnamed;

public class CaptureHolder {

    // The one listener of the capture screen, set by CameraHelper.setCaptureListener.
    public static CameraHelper.CaptureListener listener;
}

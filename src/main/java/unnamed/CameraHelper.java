/*
 * Static entry points for the camera screen: set the folder name on a shared constant, keep a
 * capture listener in a static holder, and start CameraSourceActivity for a result with
 * album-access and front-camera flags as intent extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.autonavi.gdtaojin.camera.CameraConst;
import com.bailongma.camera.CameraSourceActivity;

public class CameraHelper {

    public static void setFolderName(String folderName) {
        CameraConst.FOLDER_NAME = folderName;
    }

    //设置拍摄接口
    public static void setCaptureListener(CaptureListener l) {
        CaptureHolder.listener = l;
    }

    public static void startCameraForResult(boolean isShowAlbumAccess, Activity activity, int requestCode, boolean frontCamera) {
        Intent intent = new Intent(activity, CameraSourceActivity.class);
        intent.putExtra("isShowAlbumAccess", isShowAlbumAccess);
        intent.putExtra("frontCamera", frontCamera);
        // The result comes back to the activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    //拍摄接口
    public interface CaptureListener {
        void onCapture();

        void onCaptureEnd();
    }


}

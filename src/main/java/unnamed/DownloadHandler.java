/*
 * Callback set fed by a download; both shown implementations dismiss themselves on completion and
 * failure.
 */
package unnamed;

import java.io.File;

/**
 * Shows a DownloadTask's progress: its dialog, or a DownloadJob once the dialog is cancelled.
 */
public interface DownloadHandler {

    /** 0..100 */
    void onProgress(int progress);

    void onComplete(File file);

    void onFailed();

    void dismiss();
}

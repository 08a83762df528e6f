/*
 * Progress dialog implementing DownloadHandler: progress values go straight to the bar, and
 * completion or failure closes the dialog. DownloadHandler's dismiss is met by Dialog's own
 * dismiss.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import java.io.File;

/**
 * 下载进度对话框: a horizontal bar from 0 to 100, closed when the download completes or fails.
 */
public class DownloadDialog extends Dialog implements DownloadHandler {

    public final ProgressBar progressBar;

    public DownloadDialog(Activity activity, boolean cancelable) {
        super(activity);
        setCancelable(cancelable);
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 lets the 0..100 progress values be used directly as bar positions.
        progressBar.setMax(100);
        setContentView(progressBar);
    }

    @Override
    public void onProgress(int progress) {
        // ProgressBar posts the redraw when called off the main thread.
        progressBar.setProgress(progress);
    }

    @Override
    public void onComplete(File file) {
        dismiss();
    }

    @Override
    public void onFailed() {
        dismiss();
    }
}

/*
 * Downloads one file through HttpService while driving an optional progress dialog. startDownload
 * records the request details, and the download callback then forwards progress and outcome to the
 * DownloadListener and to the current DownloadHandler, reporting timings to NetworkReporter when
 * its status is 1. updateState(1) installs a DownloadDialog as that handler; cancelling the dialog
 * sets state 2 and swaps in a DownloadJob that keeps the last progress.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

import com.autonavi.common.filedownload.DownloadCallback;
import com.autonavi.common.filedownload.DownloadRequest;
import com.autonavi.core.network.inter.HttpService;
import com.autonavi.core.network.inter.request.HttpRequest;
import com.autonavi.core.network.inter.response.HttpResponse;
import com.autonavi.minimap.common.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class DownloadTask {

    public WeakReference<Activity> activityRef;
    public final boolean showDialog;
    public final int mode;

    /**
     * 进度百分比
     */
    public int progress;

    /**
     * 下载地址
     */
    public final String url;

    public final String fileName;


    /**
     * 目标文件是否已经下载
     */
    public boolean downloaded;

    /**
     * 下载状态，2 表示用户已取消
     */
    public int state;

    public DownloadListener listener;
    public HttpRequest request;
    /**
     * Current receiver of progress and results: null until updateState installs a dialog or a job,
     * and replaced when the dialog is cancelled.
     */
    public volatile DownloadHandler callback;
    public long startTime;
    public String requestUrl;
    public int method;
    public String outputPath;

    public DownloadTask(String type, String url, String fileName
            , int mode, boolean showDialog, Activity activity, DownloadListener listener) {
        super();
        this.url = url;
        this.fileName = fileName;
        this.mode = mode;
        this.showDialog = showDialog;
        this.listener = listener;
        // The activity is held weakly, so updateState(1) shows nothing once it has been collected.
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 目标文件是否已经存在
     *
     * @return true if downloaded, otherwise not.
     */
    public boolean isDownloaded() {
        return downloaded;
    }

    public void updateState(int curState) {
        state = curState;
        // State 0 only records the value; 1 shows the dialog and 2 replaces the handler with a
        // DownloadJob. Other values are stored with no further effect.
        if (curState != 0) {
            if (curState == 1) {
                // 1: 显示下载对话框
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                DownloadDialog downloadDialog = new DownloadDialog(activity, !showDialog);
                downloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Order matters: the dialog is told the download ended with a null file
                        // while it is still the handler, and only then does the job, already
                        // holding the current progress, take its place so later callbacks reach
                        // the job.
                        state = 2;
                        DownloadJob job = new DownloadJob(fileName, mode);
                        job.setProgress(progress);
                        callback.onComplete(null);
                        callback = job;
                    }
                });
                // Any existing handler is dismissed before the new dialog replaces it, so a dialog
                // from an earlier updateState(1) is closed first.
                if (callback != null) {
                    callback.dismiss();
                }
                callback = downloadDialog;
                // The handler is installed even when the activity is finishing; only showing and
                // sizing the window are skipped.
                if (!activity.isFinishing()) {
                    downloadDialog.show();
                    Window window = downloadDialog.getWindow();
                    if (window != null) {
                        // Only the width comes from a resource.
                        window.setLayout(activity.getResources().
                                getDimensionPixelOffset(R.dimen.update_downloader_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            } else if (curState == 2) {
                // 2: 已取消
                callback = new DownloadJob(fileName, mode);
            }
        }
    }


    /**
     * start to download the target file
     */
    public void startDownload() {
        // Reset so a restarted download reads as not downloaded until onFinish finds the file.
        downloaded = false;
        DownloadRequest downloadRequest = new DownloadRequest(url);
        request = downloadRequest;
        downloadRequest.addHeader("diu", DeviceIdentity.getDeviceId());
        // These values are captured up front because onError has no response to read them from.
        startTime = System.currentTimeMillis();
        requestUrl = downloadRequest.getUrl();
        method = downloadRequest.getMethod();
        outputPath = downloadRequest.getOutputPath();
        HttpService.getInstance().download(downloadRequest, new DownloadCallback() {

            @Override
            public void onStart(long totalLen, Map<String, List<String>> headers, int code) {

            }

            @Override
            public void onError(int responseCode, int netResponseCode) {
                // Status 1 from NetworkReporter turns reporting on; errors report a size of 0.
                if (NetworkReporter.getInstance().getStatus() == 1) {
                    NetworkReporter.getInstance().report("", requestUrl, method, startTime, System.currentTimeMillis(), netResponseCode, 0L);
                }
                if (listener != null) {
                    // The listener gets a bare Throwable; the response codes are not passed on.
                    listener.onError(new Throwable());
                }
                downloaded = false;
                if (callback != null) {
                    callback.onFailed();
                }
                if (request != null) {
                    HttpService.getInstance().cancel(request);
                }
            }

            @Override
            public void onProgressUpdate(long curLen, long totalLen) {
                if (listener != null) {
                    listener.onLoading(totalLen, curLen);
                }
                // Example: 512 of 2048 bytes gives 25. The double division keeps the fraction
                // until the multiply by 100. An unknown length (0 or less) gives 0.
                progress = totalLen > 0 ? (int) ((double) curLen / totalLen * 100) : 0;
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }

            @Override
            public void onFinish(HttpResponse response) {
                if (NetworkReporter.getInstance().getStatus() == 1) {
                    File file = new File(outputPath);
                    long fileSize = 0;
                    try {
                        // A failure while measuring the file is swallowed, and the report then
                        // uses size 0.
                        fileSize = NetworkReporter.getInstance().getFileSize(file);
                    } catch (Exception e) {

                    }
                    NetworkReporter.getInstance().report("", response.getRequest().getUrl(), response.getRequest().getMethod(), startTime, System.currentTimeMillis(), response.getStatusCode(), fileSize);
                }
                if (listener != null) {
                    // onSuccess fires before the file check, so the listener is called even when
                    // no file exists at outputPath.
                    listener.onSuccess();
                }
                // downloaded depends on a file existing at outputPath, not on the response
                // status.
                File file = new File(outputPath);
                downloaded = file.exists();
                if (callback != null) {
                    callback.onComplete(file);
                }
                if (request != null) {
                    HttpService.getInstance().cancel(request);
                }
            }
        });

    }

    /**
     * 是否用户主动取消
     *
     * @return if canceled return true, or not return false
     */
    public boolean isCanceled() {
        // state is set by updateState and, with 2, directly by the dialog's cancel handler.
        return state == 2;
    }

    public boolean isRequestCancelled() {
        // Read into a local so the null check and the call use the same reference.
        HttpRequest request = this.request;
        return request != null && request.isCancelled();
    }
}

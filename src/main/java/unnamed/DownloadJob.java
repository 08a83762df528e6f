/*
 * Notification-backed DownloadHandler. Each progress change rebuilds an ongoing notification, and
 * completion, failure and dismiss all cancel it through the same tag and id pair. The only state
 * is the last posted percentage, checked before posting so repeated values post nothing.
 */
package unnamed;

import android.app.ActivityThread;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * A download that goes on after its dialog is cancelled: the progress and the file name show in
 * a status-bar notification (tag fileName, id mode) until the download completes or fails.
 */
public class DownloadJob implements DownloadHandler {

    public final String fileName;
    public final int mode;
    public int progress;

    public DownloadJob(String fileName, int mode) {
        super();
        this.fileName = fileName;
        this.mode = mode;
        // Notification channels exist from API 26, and there the channel must be created before
        // setProgress posts to it.
        if (Build.VERSION.SDK_INT >= 26) {
            manager().createNotificationChannel(new NotificationChannel("download", "Download",
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        Context context = ActivityThread.currentApplication();
        // Before API 26 the builder takes no channel id.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, "download") : new Notification.Builder(context);
        // Ongoing keeps the user from swiping the notification away, and onlyAlertOnce keeps
        // updates silent after the first.
        manager().notify(fileName, mode, builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(fileName).setProgress(100, progress, false)
                .setOngoing(true).setOnlyAlertOnce(true).build());
    }

    @Override
    public void onProgress(int progress) {
        // Progress comes per block read; the notification changes only with the percentage.
        if (progress != this.progress) {
            // progress starts at 0, so an initial onProgress(0) posts nothing; the sequence 0, 0,
            // 5, 5, 6 posts only for 5 and 6.
            setProgress(progress);
        }
    }

    @Override
    public void onComplete(File file) {
        dismiss();
    }

    @Override
    public void onFailed() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Uses the same fileName and mode pair as notify, so only this job's notification is
        // removed.
        manager().cancel(fileName, mode);
    }

    private static NotificationManager manager() {
        // The constructor gets no Context, so the application's is used.
        return (NotificationManager) ActivityThread.currentApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

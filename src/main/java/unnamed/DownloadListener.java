/*
 * Progress arrives as two longs, total before current.
 */
package unnamed;

/**
 * Hears one DownloadTask; called on the download thread.
 */
public interface DownloadListener {

    void onError(Throwable throwable);

    void onLoading(long total, long current);

    void onSuccess();
}

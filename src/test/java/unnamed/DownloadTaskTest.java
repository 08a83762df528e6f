/*
 * Runs DownloadTask against a local HTTP server and checks how it reports progress and outcome.
 * updateState(1) with an activity shows a DownloadDialog as the task's callback. Cancelling that
 * dialog, or updateState(2), switches the callback to a DownloadJob that posts a notification.
 * Listener calls for success and error are recorded by Heard. The download completes on its own
 * schedule, so tests poll isRequestCancelled and then drain the main looper before asserting.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    /**
     * Filled from the fixed seed 7, so every run serves the same 50,000 bytes, which are later
     * compared byte for byte.
     */
    private final byte[] body = new byte[50000];
    private HttpServer server;

    /** Serves body for any .bin path, 404 for the rest. */
    @Before
    public void startServer() throws Exception {
        new Random(7).nextBytes(body);
        // Port 0 lets the system pick a free port, and url reads it back from the server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().endsWith(".bin");
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    /** Waits (at most 10 s) for the task's last step: onFinish and onError end by cancelling the request. */
    private static void await(DownloadTask task) throws InterruptedException {
        // Polls 100 times at 100 ms intervals. Afterwards the looper is idled so anything posted
        // to the main thread, such as listener and dialog updates, has run before the asserts.
        for (int i = 0; i < 100 && !task.isRequestCancelled(); i++) {
            Thread.sleep(100);
        }
        assertTrue(task.isRequestCancelled());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static class Heard implements DownloadListener {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        volatile long total;
        volatile long current;

        @Override
        public void onError(Throwable throwable) {
            events.add("error");
        }

        @Override
        public void onLoading(long total, long current) {
            this.total = total;
            this.current = current;
        }

        @Override
        public void onSuccess() {
            events.add("success");
        }
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void downloadsFileWithDialog() throws Exception {
        // The nanoTime name keeps each run's output file distinct, and the .bin suffix makes the
        // server answer 200.
        String name = "download-" + System.nanoTime() + ".bin";
        Heard heard = new Heard();
        DownloadTask task = new DownloadTask("apk", url(name), name, 0, true, activity(), heard);
        // With an activity, state 1 puts a showing DownloadDialog into task.callback.
        task.updateState(1);
        DownloadDialog dialog = (DownloadDialog) task.callback;
        assertTrue(dialog.isShowing());

        task.startDownload();
        await(task);
        assertEquals(List.of("success"), heard.events);
        // Total and current must both end at the full 50,000 bytes, and progress must end at 100.
        assertEquals(body.length, heard.total);
        assertEquals(body.length, heard.current);
        assertEquals(100, task.progress);
        assertTrue(task.isDownloaded());
        assertArrayEquals(body, Files.readAllBytes(new File(task.outputPath).toPath()));
        assertFalse(dialog.isShowing());
        new File(task.outputPath).delete();
    }

    @Test
    public void errorStatusFailsListenerAndDialog() throws Exception {
        Heard heard = new Heard();
        // Without a .bin suffix the server answers 404. The listener must hear only error, and the
        // dialog must close just as on success.
        DownloadTask task = new DownloadTask("apk", url("missing"), "missing", 0, true, activity(), heard);
        task.updateState(1);
        DownloadDialog dialog = (DownloadDialog) task.callback;

        task.startDownload();
        await(task);
        assertEquals(List.of("error"), heard.events);
        assertFalse(task.isDownloaded());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelledDialogHandsOverToJob() {
        // The file name and id 3 become the notification's tag and id. No listener is given.
        DownloadTask task = new DownloadTask("apk", url("a.bin"), "a.bin", 3, false, activity(), null);
        task.updateState(1);
        DownloadDialog dialog = (DownloadDialog) task.callback;
        // Progress is set by hand and no download runs, so the job's 40 can only have been handed
        // over from the task.
        task.progress = 40;
        dialog.cancel();
        // Dialog cancellation reaches its listener through the main looper, so the looper is
        // drained before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(task.isCanceled());
        assertFalse(dialog.isShowing());
        DownloadJob job = (DownloadJob) task.callback;
        assertEquals(40, job.progress);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // The job's notification must be titled with the file name and carry the handed-over
        // progress of 40.
        Notification notification = notifications.getNotification("a.bin", 3);
        assertEquals("a.bin", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(40, notification.extras.getInt(Notification.EXTRA_PROGRESS));
        // Completion, even with a null argument, must remove the notification.
        job.onComplete(null);
        assertNull(notifications.getNotification("a.bin", 3));
    }

    @Test
    public void statesWithoutDialog() {
        // Without an activity, state 1 creates no dialog. State 2 still marks the task cancelled
        // and hands it to a DownloadJob.
        DownloadTask task = new DownloadTask("apk", url("a.bin"), "a.bin", 0, true, null, null);
        task.updateState(1);
        assertEquals(1, task.state);
        assertNull(task.callback);
        task.updateState(2);
        assertTrue(task.isCanceled());
        assertTrue(task.callback instanceof DownloadJob);
    }
}

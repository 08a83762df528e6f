/*
 * Thin wrapper where debug maps to Log.d and warn to Log.w, with no filtering.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log, written through android.util.Log.
 */
public class Logger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}

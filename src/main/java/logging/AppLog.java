/*
 * Thin static wrappers over android.util.Log: debug, info and warn pass the tag and message
 * straight to Log.d, Log.i and Log.w.
 */
package logging;

import android.util.Log;

/** The app's logger. */
public final class AppLog {
    private AppLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}

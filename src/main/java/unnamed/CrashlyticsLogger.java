/*
 * Writes messages to android.util.Log under a fixed tag, filtered by a minimum level that starts
 * at Log.INFO. Each two-argument method logs only when isLoggable accepts its level. Each
 * one-argument overload forwards with a null Throwable.
 */
package unnamed;

import android.util.Log;

public class CrashlyticsLogger {
    public static final CrashlyticsLogger DEFAULT_LOGGER = new CrashlyticsLogger("FirebaseCrashlytics");

    public final String tag;
    /**
     * The level is public and mutable, so changing it on DEFAULT_LOGGER changes filtering for
     * every caller of getInstance.
     */
    public int level;

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
        this.level = Log.INFO;
    }

    public static CrashlyticsLogger getInstance() {
        return DEFAULT_LOGGER;
    }

    public final boolean isLoggable(int level) {
        // A message passes if its level is at or above this threshold, or if Android's per-tag
        // setting enables it. With the INFO default, debug output (Log.DEBUG is below Log.INFO)
        // appears only when Log.isLoggable(tag, Log.DEBUG) is true.
        return this.level <= level || Log.isLoggable(tag, level);
    }

    public void debug(String msg) {
        debug(msg, null);
    }

    public void debug(String msg, Throwable tr) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, msg, tr);
        }
    }

    public void error(String msg) {
        error(msg, null);
    }

    public void error(String msg, Throwable tr) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, msg, tr);
        }
    }

    public void info(String msg) {
        info(msg, null);
    }

    public void info(String msg, Throwable tr) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, msg, tr);
        }
    }

    public void verbose(String msg) {
        verbose(msg, null);
    }

    public void verbose(String msg, Throwable tr) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(tag, msg, tr);
        }
    }

    public void warn(String msg) {
        warn(msg, null);
    }

    public void warn(String msg, Throwable tr) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, msg, tr);
        }
    }
}

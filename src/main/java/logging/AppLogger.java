package logging;

import android.util.Log;

import logging.api.LogSink;
import util.BitOps;

/**
 * Contains the logging functionality.
 */
public final class AppLogger implements LogSink {

    /**
     * Tag to use on all log operations.
     */
    private static final String TAG = "AppAuth";
    /**
     * Level below which no logs will be printed to logcat.
     */
    public final int logLevel;

    /**
     * Scans down from ASSERT while the tag stays loggable, so logLevel ends at the lowest loggable
     * level. Example: if ASSERT through WARN are loggable, the loop stops at INFO and logLevel is
     * WARN. If nothing is loggable, logLevel is ASSERT + 1 and every message is dropped.
     */
    public AppLogger() {
        // Lowest level that is still loggable for the tag
        int level = Log.ASSERT;
        while (level >= Log.VERBOSE && Log.isLoggable(TAG, level)) {
            level--;
        }
        logLevel = level + 1;
    }

    public AppLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    public static AppLogger instance;

    /**
     * Created on first use; synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized AppLogger getInstance() {
        if (null == instance) {
            instance = new AppLogger();
        }
        return instance;
    }

    /**
     * Logs a debug message.
     */
    public static void logDebug(String str, Object... objs) {
        getInstance().log(Log.DEBUG, null, str, objs);
    }

    @Override
    public int getLevel() {
        return this.logLevel;
    }

    @Override
    public void flush() {
    }

    /**
     * Drops messages below logLevel. The message is formatted only when arguments are given, so a
     * message with a literal % and no arguments prints as written.
     */
    public void log(int i, Exception exc, String str, Object... objArr) {
        if (this.logLevel > i) {
            return;
        }
        if (objArr.length >= 1) {
            str = String.format(str, objArr);
        }
        if (exc != null) {
            str = BitOps.builderOf(str, "\n").append(Log.getStackTraceString(exc)).toString();
        }
        Log.println(i, TAG, str);
    }
}

// Stand-in for ExoPlayer's Log (renamed): hands the message to Android's log.
package logging;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String message, Throwable throwable) {
        // Always writes, while ExoPlayer's Log writes nothing once its log level is set above
        // errors.
        android.util.Log.e(tag, message, throwable);
    }
}

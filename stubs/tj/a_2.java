package tj;

/**
 * Stand-in for the Kochava tracker SDK's logger (attribution service), under its minified name:
 * the one instance that the SDK's class loggers (tj.b_2) write through, to Android's log.
 */
public class a_2 {

    /** Writes one line of the given class logger. */
    public void log(b_2 classLogger, String message) {
        android.util.Log.i("Kochava/" + classLogger.module, classLogger.name + ": " + message);
    }
}

package logging;

import app.tasks.ErrorReporter;

/**
 * Stand-in for a logger of another name in two libraries: the Paytm SDK's debug log, log(source,
 * message), written to Android's log under the source's class name; and the Facebook SDK's
 * MACA rule matching switch (an analytics service), a FeatureHandler that only keeps whether the
 * feature is on.
 */
public final class Logger implements ErrorReporter.FeatureHandler {
    public static volatile boolean enabled;

    public static void log(Object source, String message) {
        android.util.Log.d(source.getClass().getSimpleName(), message);
    }

    @Override
    public void onCompleted(boolean enabled) {
        Logger.enabled = enabled;
    }
}

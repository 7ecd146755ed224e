package app.tasks;

/** Stand-in for the Facebook SDK's feature manager: FeatureHandler is told whether a feature is on. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public interface FeatureHandler {
        void onCompleted(boolean enabled);
    }
}

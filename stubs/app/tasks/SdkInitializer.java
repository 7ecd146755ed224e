package app.tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's app settings manager: loadSettings asks for the settings of an
 * application id. There is no Facebook server here, so each id only records when it last asked.
 */
public final class SdkInitializer {
    public static final Map<String, Long> lastRequested = new HashMap<>();

    private SdkInitializer() {
    }

    /** Told whether the SDK's start-up succeeded. */
    public interface InitCallback {
        void onSuccess();

        void onFailure();
    }

    public static synchronized void loadSettings(String applicationId, boolean forceRequery) {
        if (forceRequery || !lastRequested.containsKey(applicationId)) {
            lastRequested.put(applicationId, System.currentTimeMillis());
        }
    }
}

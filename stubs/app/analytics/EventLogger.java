package app.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's app-event logger (Facebook app events: registration, checkout, purchase,
 * content view), the one logger the code also calls AppEventLogger, EventTracker and
 * FbEventTracker: records each event with its parameters (and value) and logs it.
 */
public final class EventLogger {

    private static final EventLogger INSTANCE = new EventLogger();
    public static final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public static void logEvent(String name, Map<String, ?> params, Activity activity) {
        record(name, params, null);
    }

    public static void logEvent(String name, Map<String, ?> params, double value, Activity activity) {
        record(name, params, value);
    }

    private static synchronized void record(String name, Map<String, ?> params, Double value) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        if (value != null) {
            bundle.putDouble("_valueToSum", value);
        }
        events.add(Pair.create(name, bundle));
        Log.d("AppEvents", "event " + name + " " + bundle);
    }
}

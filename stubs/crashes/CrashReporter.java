package crashes;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's crash shield: a class whose code threw is marked as crashing and
 * is skipped from then on; the throwable is written to the log and sent nowhere. The object given
 * may be the class itself or an instance of it.
 */
public final class CrashReporter {
    private static final Set<Class<?>> crashingClasses = Collections.synchronizedSet(new HashSet<>());

    private CrashReporter() {
    }

    public static boolean isObjectCrashing(Object object) {
        return crashingClasses.contains(classOf(object));
    }

    public static void handleThrowable(Object object, Throwable throwable) {
        // Records the class, so one failing instance disables every instance, while Facebook's
        // shield records the object itself.
        crashingClasses.add(classOf(object));
        Log.w("CrashShield", "Disabled " + classOf(object).getName() + " after an error", throwable);
    }

    private static Class<?> classOf(Object object) {
        return object instanceof Class ? (Class<?>) object : object.getClass();
    }
}

package crash;

/**
 * Stand-in for the Facebook SDK's crash shield under a second name; hands on to
 * crashes.CrashReporter.
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static boolean isCrashing(Object object) {
        return crashes.CrashReporter.isObjectCrashing(object);
    }

    public static void handleThrowable(Object object, Throwable throwable) {
        crashes.CrashReporter.handleThrowable(object, throwable);
    }
}

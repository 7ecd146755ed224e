package app.guard;

/** Stand-in: the Facebook SDK's crash shield under another renamed name; hands on to crashes.CrashReporter. */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static boolean isDisabled(Object object) {
        return crashes.CrashReporter.isObjectCrashing(object);
    }

    public static void report(Object object, Throwable throwable) {
        crashes.CrashReporter.handleThrowable(object, throwable);
    }
}

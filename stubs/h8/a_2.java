package h8;

/**
 * Stand-in for the Facebook SDK's crash shield under its minified name (b = is crashing, a =
 * handle a throwable); hands on to crashes.CrashReporter.
 */
public final class a_2 {

    private a_2() {
    }

    public static boolean b(Object object) {
        return crashes.CrashReporter.isObjectCrashing(object);
    }

    public static void a(Object object, Throwable throwable) {
        crashes.CrashReporter.handleThrowable(object, throwable);
    }
}

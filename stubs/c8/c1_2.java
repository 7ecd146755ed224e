package c8;

/**
 * Stand-in for the Facebook SDK's argument checks (Validate), under its minified name: f() checks
 * that an argument is there, h() that the SDK has been initialised (app.progress.d0_2.i()).
 */
public final class c1_2 {

    private c1_2() {
    }

    public static void f(Object argument, String name) {
        if (argument == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }

    public static void h() {
        if (!app.progress.d0_2.i()) {
            throw new l7.s_2("The Facebook sdk must be initialized before calling this.");
        }
    }
}

package c8;

/**
 * Stand-in for the Facebook SDK's argument checks (Validate), under its minified name: f() checks
 * that an argument is there.
 */
public final class c1_2 {

    private c1_2() {
    }

    public static void f(Object argument, String name) {
        if (argument == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}

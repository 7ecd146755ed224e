package bj;

/**
 * Stand-in for Firebase In-App Messaging's fetch response (the eligible campaigns) under its
 * minified name; H gives its parser.
 */
public final class e_2 {
    private static final cj.y0_2<e_2> PARSER = new cj.y0_2<e_2>() {
    };

    public static cj.y0_2<e_2> H() {
        return PARSER;
    }
}

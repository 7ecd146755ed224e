package bj;

/**
 * Stand-in for Firebase In-App Messaging's list of recorded impressions under its minified name;
 * E gives the empty list.
 */
public final class b_2 {
    private static final b_2 DEFAULT_INSTANCE = new b_2();

    public static b_2 E() {
        return DEFAULT_INSTANCE;
    }
}

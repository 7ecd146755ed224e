package gk;

/**
 * Stand-in for the Kochava tracker SDK's reading of the app GUID at start (attribution service),
 * under its minified name. No Kochava account is configured here, so there is no GUID unless a run
 * sets one.
 */
public final class b_2 {
    public static String appGuid;

    private b_2() {
    }

    /** The app GUID to start tracking with, or null when none is configured. */
    public static String c(tj.b_2 classLogger) {
        return appGuid;
    }
}

package c8;

/**
 * Stand-in for the Facebook SDK's app settings manager, under its minified name: h(appId, force)
 * gives the settings fetched from Facebook's server, which is not reached here, so there are none
 * (null).
 */
public final class y_2 {

    private y_2() {
    }

    public static v_2 h(String applicationId, boolean forceRequery) {
        return null;
    }
}

package c8;

/**
 * Stand-in for the app settings that Facebook's server sends to the SDK (FetchedAppSettings),
 * under its minified name.
 */
public final class v_2 {

    private v_2() {
    }
}

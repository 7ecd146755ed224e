package defaults;

/**
 * Stand-in for a library's default delivery options (dispatch.ResultDispatcher).
 */
public final class Defaults {
    public static final Defaults OPTIONS = new Defaults();

    private Defaults() {
    }
}

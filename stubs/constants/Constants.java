package constants;

/**
 * Stand-in for a library's constants holder that merged code reads to load it.
 */
public final class Constants {
    public static final int CODE = 0;

    private Constants() {
    }
}

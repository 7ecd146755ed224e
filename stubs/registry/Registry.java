package registry;

import keys.KeyFactory;

/**
 * Stand-in for the Kochava tracker SDK's logger registry (attribution service): holds the one
 * logger of the process.
 */
public final class Registry {
    private static final KeyFactory DEFAULT = new KeyFactory();

    private Registry() {
    }

    public static KeyFactory getDefault() {
        return DEFAULT;
    }
}

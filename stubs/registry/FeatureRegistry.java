package registry;

/**
 * Stand-in for a library's count of registered features, read by merged code.
 */
public final class FeatureRegistry {
    public static int count;

    private FeatureRegistry() {
    }
}

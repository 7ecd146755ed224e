package flags;

import java.util.Collections;
import java.util.List;

/** Stand-in for a shrinker-merged registry of flags; none is registered here. */
public final class FlagRegistry {
    public static final List entries = Collections.emptyList();

    private FlagRegistry() {
    }
}

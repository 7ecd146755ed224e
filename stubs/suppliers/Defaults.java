package suppliers;

import java.util.Collections;
import java.util.List;

/** Stand-in for a shrinker-merged holder of a shared empty list. */
public final class Defaults {
    public static final List LIST = Collections.emptyList();

    private Defaults() {
    }
}

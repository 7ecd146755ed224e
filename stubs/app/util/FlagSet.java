// Stand-in for ExoPlayer's FlagSet (renamed): the flags of the events of one iteration.
package app.util;

import java.util.Set;

public final class FlagSet {
    public final Set<Integer> flags;

    public FlagSet(Set<Integer> flags) {
        this.flags = flags;
    }
}

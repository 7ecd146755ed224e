package app.progress;

import java.util.Comparator;

/**
 * Stand-in for an R8 lambda group that landed in this package; kind 7 orders Firebase In-App
 * Messaging campaigns by priority. The stand-in campaigns carry no priority, so they keep the
 * order they came in.
 */
public final class z_2 implements Comparator<Object> {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}

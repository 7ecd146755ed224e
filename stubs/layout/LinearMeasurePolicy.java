/*
 * Only keeps its arguments; unlike Compose's policy, it measures and places nothing.
 */
package layout;

import lambdas.Arrangement;

/** Stand-in for Compose's row/column measure policy: what it was made with. */
public class LinearMeasurePolicy {
    public final float arrangementSpacing;
    public final Composer crossAxisAlignment;
    public final Orientation orientation;
    public final CrossAxisSize crossAxisSize;
    public final Arrangement arrangement;

    public LinearMeasurePolicy(float arrangementSpacing, Composer crossAxisAlignment, Orientation orientation, CrossAxisSize crossAxisSize, Arrangement arrangement) {
        this.arrangementSpacing = arrangementSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.orientation = orientation;
        this.crossAxisSize = crossAxisSize;
        this.arrangement = arrangement;
    }
}

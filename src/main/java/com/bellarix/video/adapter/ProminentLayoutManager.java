package com.bellarix.video.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellarix.video.R;

/**
 * Horizontal list that shrinks children with their distance from the centre and pulls them
 * together so no gaps open up.
 */
public class ProminentLayoutManager extends LinearLayoutManager {

    public float shrinkFactor = 0.3f; // Between 0 and 1, a larger number shrinks the side items more
    public float scaleRange = 1.5f; // Distance from the centre, in half widths, at which the full shrink is reached
    public int prominentThreshold;

    public ProminentLayoutManager(final Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
        prominentThreshold = context.getResources().getDimensionPixelSize(R.dimen.prominent_threshold);
    }

    public ProminentLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        prominentThreshold = context.getResources().getDimensionPixelSize(R.dimen.prominent_threshold);
    }

    /**
     * e.g. width 1000 and shrinkFactor 0.3 give round(1000 / 0.7) = 1429 extra pixels.
     * shrinkFactor must stay below 1, or this divides by zero.
     */
    @Override
    public int getExtraLayoutSpace(final RecyclerView.State state) {
        // Lay out extra space, as shrunken views leave room at the edges.
        return Math.round(getWidth() / (1 - this.shrinkFactor));
    }

    @Override
    public void onLayoutCompleted(final RecyclerView.State state) {
        super.onLayoutCompleted(state);

        // Scale and translate.
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(final int dx, final RecyclerView.Recycler recycler, final RecyclerView.State state) {

        // Scales using child positions from before super applies dx.
        if (this.getOrientation() == RecyclerView.HORIZONTAL) {
            scaleChildren();
        }

        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    /**
     * e.g. width 1000 gives mid 500 and d0 750; a child centred at 875 has ratio 0.5 and scale
     * 0.85, and one at 1250 or beyond gets the minimum scale, 0.7.
     */
    public void scaleChildren() {
        float mid = getWidth() / 2.0f;
        float d0 = scaleRange * mid;

        // Keep track of the space left over on the left side of an item and pass it on to the next item.
        // When an item overflows to the right, the previous item is moved over and the overflow is reset.
        float leftOverflow = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            // getLeft and getRight ignore translationX, so translations from an earlier pass do
            // not feed back into the distances.
            final float childMid = ((float) (child.getLeft() + child.getRight())) / 2;

            // Mark the item close to the centre as activated
            child.setActivated(Math.abs(childMid - mid) < prominentThreshold);

            // Full scale (1.0f) at the centre, shrinking with the distance from it until d0 is reached.
            float d1 = Math.abs(childMid - mid);
            float ratio = d1 / d0;
            // Written as a negation so NaN is capped as well: a width of 0 makes d0 0 and 0 / 0
            // NaN, which then gives ratio 1.
            if (!(ratio <= 1)) {
                ratio = 1;
            }
            float scale = 1 - shrinkFactor * ratio;

            child.setScaleX(scale);
            child.setScaleY(scale);

            // Translations that move the items next to each other, towards the centre.
            // The direction is -1 right of the centre and 1 left of it.
            float direction = childMid - mid > 0 ? -1 : 1;
            // e.g. child width 200 at scale 0.85 right of centre gives -30, and a translation of
            // -15.
            float scaledSideOffset = (1 - scale) * (child.getWidth() * direction);
            float translation = scaledSideOffset / 2; // scaling about the centre shrinks each side by half
            // Add any space left on the left overflow
            translation += leftOverflow;
            // Move the previous item over
            if (scaledSideOffset > 0 && i >= 1) {
                // A positive offset only occurs left of centre; the previous child is pushed right
                // by the full offset.
                getChildAt(i - 1).setTranslationX(getChildAt(i - 1).getTranslationX() + scaledSideOffset);
                leftOverflow = 0;
            } else if (scaledSideOffset < 0) {
                leftOverflow = scaledSideOffset;
            } else {
                leftOverflow = 0;
            }
            child.setTranslationX(translation);
        }
    }
}

/*
 * Groups four text views under named fields for direct access.
 */
package app.binding;

import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TextViewGroup {

    public final MaterialTextView firstItem;

    public final MaterialTextView secondItem;

    public final MaterialTextView thirdItem;

    public final MaterialTextView fourthItem;

    /**
     * owner and insightView are accepted but not stored, and target becomes fourthItem.
     */
    public TextViewGroup(FrameLayout owner, MaterialTextView firstItem, MaterialTextView secondItem, MaterialTextView thirdItem, MaterialTextView target, MaterialTextView insightView) {
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = target;
    }
}

/*
 * Binds a layout that has no variables: a ConstraintLayout root and two text views found by id.
 * mapBindings places the root at index 0 and the ratingText and tagsText views at indices 1 and 2.
 * The two text views are not kept in fields. executeBindings only clears the dirty flags, so
 * hasPendingBindings reports true only from invalidateAll until the next pass. setVariable reports
 * every id as accepted, and onFieldChange never asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bellarix.video.R;

public final class RatingTagsBinding extends RootLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public RatingTagsBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }

    private RatingTagsBinding(DataBindingComponent bindingComponent, View rootView, Object[] objArr) {
        // Index 0, the root, is handed to the superclass; its tag is cleared below, before
        // setRootTag.
        super(bindingComponent, rootView, (ConstraintLayout) objArr[0]);
        TextView textView = (TextView) objArr[1];
        TextView textView2 = (TextView) objArr[2];
        this.mRootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ratingText, 1);
        sparseIntArray.put(R.id.tagsText, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do, since no bit is tested; it only marks a bind as pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}

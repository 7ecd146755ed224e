/*
 * Binds a layout that has no variables. The constructor maps the root and the two listed ids into
 * a three-slot array, passes the root and slot 1 to the base class, and schedules one pass.
 * invalidateAll sets a single dirty bit and executeBindings clears it, so hasPendingBindings is
 * true after construction or invalidation and false after the next pass; no view value is ever
 * written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bellarix.video.R;

/**
 * This layout has no variables. It only maps the nav view and the bottom nav area.
 */
public final class MainNavBindingImpl extends MainNavBinding {
    /**
     * Maps view ids to binding slots. Slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 1. Every read and write
     * happens under the instance lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.nav_view, 1);
        viewsWithIds.put(R.id.bottom_nav_area, 2);
    }

    public MainNavBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private MainNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the root is not a RelativeLayout or nav_view is
        // not a BottomNavigationView.
        super(bindingComponent, root, (RelativeLayout) bindings[0], (BottomNavigationView) bindings[1]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound here. Clearing the flags only ends hasPendingBindings.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this layout uses.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the pass it schedules already sees the bit set
        // above.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds a trailer player layout that has no variables and no observed fields. Views are only
 * located by id and the root NestedScrollView's tag is cleared. The dirty flags hold a single
 * full-rebind bit, and executeBindings only clears it, so no view is updated from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellarix.video.R;

public final class TrailerPlayerBinding extends AbstractViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These six ids fill slots 1 to 6 of the 7-slot array; slot 0 is the root, the only entry
        // the constructor uses.
        sViewsWithIds.put(R.id.container_exoplayer_trailer, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_back_nav, 4);
        sViewsWithIds.put(R.id.btn_cast_UI, 5);
        sViewsWithIds.put(R.id.fragment_area1, 6);
    }

    public long mDirtyFlags = -1L;

    public TrailerPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TrailerPlayerBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root, Object[] bindings) {

        super(bindingComponent, root);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id, known or not, is reported as set, and the value is ignored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a screen's root layout, toolbar, a view stub and an included layout, and forwards a
 * BillingViewModel into the included AbstractPlanButtonBinding. Static tables tell mapBindings
 * which slot each view lands in, and the constructor registers the included binding as a child.
 * Invalidation, pending-binding checks, the lifecycle owner and binding execution each cascade
 * from this binding to the included one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bellarix.video.R;

import app.viewmodel.BillingViewModel;

public final class HomeBinding extends ToolbarBinding {

    public static final ViewDataBinding.i includeBindings = new ViewDataBinding.i(6);

    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. The constructor's invalidateAll
     * replaces the all-ones starting value with 0x2.
     */
    public long dirtyFlags = -1L;

    public final AbstractPlanButtonBinding includedLayout;

    static {
        String[] layouts = {"home_top_layout"};
        includeBindings.a(1, new int[]{2}, new int[]{R.layout.home_top_layout}, layouts);
        viewsWithIds = new SparseIntArray();
        // Views with these ids land in slots 3, 4 and 5. The constructor casts slot 3 to ViewStub
        // and slot 4 to FrameLayout, so these numbers must match those casts and stay below the
        // slot count of 6.
        viewsWithIds.put(R.id.stub, 3);
        viewsWithIds.put(R.id.temp_container, 4);
        viewsWithIds.put(R.id.progressBarLarge, 5);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 through 5. Slot 0 is the root RelativeLayout, slot 1 the
        // toolbar and slot 2 the included binding.
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 6, includeBindings, viewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0],
              new androidx.databinding.s_2((ViewStub) bindings[3]), (FrameLayout) bindings[4],
              (Toolbar) bindings[1]);
        this.homeLayout.setTag(null);
        // This field must be assigned before invalidateAll runs below, because invalidateAll calls
        // includedLayout.invalidateAll.
        this.includedLayout = (AbstractPlanButtonBinding) bindings[2];

        setContainedBinding(this.includedLayout);
        this.stub.d = this;
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(BillingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BillingViewModel viewModel = this.viewModel;
        // Mask 0x3 passes the view model down on a new model or on a full rebind.
        if ((dirtyFlags & 0x3L) != 0L) {
            includedLayout.setViewModel(viewModel);
        }
        // This runs on every pass, so pending changes inside the included layout are flushed in
        // the same pass as this binding's own.
        ViewDataBinding.executeBindingsOn(includedLayout);
        ViewDataBinding stubBinding = this.stub.b;
        if (stubBinding != null) {
            ViewDataBinding.executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, matching the unconditional
        // executeBindingsOn in executeBindings.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind of this screen also rebinds the
        // included layout.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe LiveData under the same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 25, the view model, is accepted; any other id returns false.
        if (25 == variableId) {
            setViewModel((BillingViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds the subscription plan screen, which has a progress bar, a plan list and an included
 * current-subscription box. The view model's purchasingState drives the progress bar, its skuList
 * LiveData feeds a PlanAdapter in the RecyclerView, and the included box gets the same view model.
 * Both LiveData values are registered as observed fields 0 and 2, so their updates set dirty bits
 * through onFieldChange and lead to a rebind. executeBindings then refreshes only the views those
 * bits cover, and last runs the included binding's own pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bellarix.video.R;

import java.util.List;

import adapter.PlanAdapter;

import app.form.BindingAdapters;

import app.viewmodel.BillingViewModel2;

public final class SubscriptionBinding2 extends ListBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks purchasingState, 4 skuList, 8 a new view model, 16 a full rebind.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includes = includedLayouts;
        String[] layouts = {"layout_current_subscription_box"};
        // Registers the included box under root index 0 at slot 3, where it is handed to the
        // superclass as its SingleTextBinding.
        includedLayouts.a(0, new int[]{3}, new int[]{com.bellarix.video.R.layout.layout_current_subscription_box}, layouts);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.btn_back_nav, 5);
        viewsWithIds.put(R.id.list_footer, 6);
        viewsWithIds.put(R.id.textView1, 7);
        viewsWithIds.put(R.id.textView2, 8);
        viewsWithIds.put(R.id.textView3, 9);
    }

    public SubscriptionBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    // Views are mapped once and handed over here.
    private SubscriptionBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (ProgressBar) mapBindings[2], (RecyclerView) mapBindings[1], (SingleTextBinding) mapBindings[3]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.mItem);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        BillingViewModel2 adapterViewModel;
        List list = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BillingViewModel2 viewModel = this.mViewModel;
        boolean purchasing = false;
        // Mask 29 is 16+8+4+1. Worked example: a new skuList value sets bit 4, so flags is 4. Then
        // 4&25 is 0 and the progress bar is skipped, 4&28 is non-zero so the list is read and
        // submitted, and 4&24 is 0 so the adapter is kept.
        long changed = flags & 29;
        if (changed != 0) {
            if ((flags & 25) != 0) {
                LiveData liveData = viewModel != null ? viewModel.purchasingState : null;
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a missing value into false, so the progress bar gets false while
                // there is no view model or no value yet.
                purchasing = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
            if ((flags & 28) != 0) {
                LiveData liveData2 = viewModel != null ? viewModel.skuList : null;
                updateLiveDataRegistration(2, liveData2);
                if (liveData2 != null) {
                    list = (List) liveData2.getValue();
                }
                adapterViewModel = viewModel;
            } else {
                adapterViewModel = viewModel;
            }
        } else {
            adapterViewModel = null;
        }
        if ((flags & 25) != 0) {
            BindingAdapters.setProgressVisible(this.progressBar, purchasing);
        }
        if ((flags & 24) != 0) {
            // A new PlanAdapter is built only on full or view-model rebinds, and before submitList
            // below. The constructor's invalidateAll makes the first pass do this, so getAdapter
            // finds an adapter in later list-only passes.
            this.recyclerView.setAdapter(new PlanAdapter(adapterViewModel));
            this.mItem.setViewModel(viewModel);
        }
        if ((flags & 28) != 0) {
            ((PlanAdapter) this.recyclerView.getAdapter()).submitList(list);
        }
        // Runs the included box's pending bindings inside this same pass.
        ViewDataBinding.executeBindingsOn(this.mItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included box also counts.
        return this.mItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // The included box is invalidated too, so a full rebind covers both.
        this.mItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int fieldChange) {
        if (fieldId == 0) {
            if (fieldChange == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        if (fieldId == 1) {
            if (fieldChange == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        if (fieldId != 2) {
            return false;
        }
        if (fieldChange == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations need a lifecycle owner to observe, so the included binding gets
        // the same one.
        this.mItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (25 != variableId) {
            return false;
        }
        this.mViewModel = (BillingViewModel2) obj;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
        return true;
    }
}

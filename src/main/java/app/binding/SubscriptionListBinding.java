/*
 * Binds a detail screen's plan list. The view model's items LiveData feeds a PlanAdapter2 in the
 * RecyclerView, its isLoading LiveData drives the progress bar, and the included price label gets
 * the same view model through setItem. The two LiveData values are observed fields 0 and 1, and
 * their updates reach onFieldChange, set dirty bits and trigger a rebind. executeBindings then
 * refreshes only the views those bits cover and finally runs the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.bellarix.video.R;

import java.util.List;

import adapter.PlanAdapter2;

import app.form.BindingAdapters;

import app.viewmodel.DetailViewModel;

public final class SubscriptionListBinding extends PriceListBinding {


    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks items, 2 isLoading, 8 a new view model, 16 a full rebind.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includes = includedLayouts;
        String[] layouts = {"layout_current_subscription_box_1"};
        // The included price label sits at slot 3 of the mapped array, under root index 0.
        includedLayouts.a(0, new int[]{3}, new int[]{com.bellarix.video.R.layout.layout_current_subscription_box_1}, layouts);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.btn_back_nav, 5);
        viewsWithIds.put(R.id.list_footer, 6);
        viewsWithIds.put(R.id.textView1, 7);
        viewsWithIds.put(R.id.textView3, 8);
    }

    public SubscriptionListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    // Views are mapped once and handed over here.
    private SubscriptionListBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Mapped slots: 1 RecyclerView, 2 ProgressBar, 3 included label, 4 toolbar, 5 back button
        // image, 6 footer; 7 and 8 are text views with no bound values.
        super(bindingComponent, view, (AppCompatImageView) mapBindings[5], (LinearLayout) mapBindings[6], (ProgressBar) mapBindings[2], (RecyclerView) mapBindings[1], (PriceLabelBinding) mapBindings[3], (Toolbar) mapBindings[4]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag(null);
        ((ProgressBar) this.progressBar).setTag(null);
        ((RecyclerView) this.recyclerView).setTag(null);
        setContainedBinding((PriceLabelBinding) this.priceLabelBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailViewModel detailViewModel = (DetailViewModel) this.mViewModel;
        boolean loading = false;
        List list = null;
        // Mask 27 is 16+8+2+1. Worked example: isLoading turning true sets bit 2, so flags is 2.
        // Then 2&25 is 0 and items are not read, and 2&26 is non-zero so loading becomes true and
        // is passed to setProgressVisible. Both 2&24 and 2&25 are 0, so adapter and list stay as
        // they are.
        if ((flags & 27) != 0) {
            if ((flags & 25) != 0) {
                LiveData liveData = detailViewModel != null ? detailViewModel.items : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    list = (List) liveData.getValue();
                }
            }
            if ((flags & 26) != 0) {
                LiveData liveData2 = detailViewModel != null ? detailViewModel.isLoading : null;
                updateLiveDataRegistration(1, liveData2);
                // A null Boolean unboxes to false.
                loading = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
            }
        }
        if ((flags & 26) != 0) {
            BindingAdapters.setProgressVisible((ProgressBar) this.progressBar, loading);
        }
        // The adapter is recreated only on a full or view-model rebind, and before the submit
        // below, so the first pass after construction installs it.
        if ((flags & 24) != 0) {
            ((RecyclerView) this.recyclerView).setAdapter(new PlanAdapter2(detailViewModel));
            ((PriceLabelBinding) this.priceLabelBinding).setItem(detailViewModel);

        }
        if ((flags & 25) != 0) {
            ListAdapter adapter = (PlanAdapter2) ((RecyclerView) this.recyclerView).getAdapter();
            // Skips the submit when the RecyclerView has no adapter yet.
            if (adapter != null) {
                adapter.submitList(list);
            }
        }
        ViewDataBinding.executeBindingsOn((PriceLabelBinding) this.priceLabelBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included label also counts.
        return ((PriceLabelBinding) this.priceLabelBinding).hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Resets to bit 16 alone and invalidates the included label too, so a full rebind covers
        // both.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        ((PriceLabelBinding) this.priceLabelBinding).invalidateAll();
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
        // The owner is forwarded to the included label as well, since its LiveData bindings need
        // one to observe.
        super.setLifecycleOwner(lifecycleOwner);
        ((PriceLabelBinding) this.priceLabelBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (25 != variableId) {
            return false;
        }
        // Only variable id 25 is accepted. The view model is stored and bit 8 set, so the next
        // pass rebuilds adapter and label and re-registers both LiveData fields.
        this.mViewModel = (DetailViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
        return true;
    }
}

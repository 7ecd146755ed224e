/*
 * Binds a paging RecyclerView of ReelsEntity items. The adapter variable is installed with a
 * PagerSnapHelper, and the view model's listing LiveData is observed so that each new list is
 * submitted to that adapter. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind; executeBindings reads and clears the bits and runs only the matching steps.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ReelsAdapter;
import app.model.ReelsEntity;
import app.viewmodel.PurchaseViewModel;

import java.util.List;

public final class LiveListBinding extends ListScreenBinding {
    /**
     * Dirty bits: 1 listing value changed, 2 view model, 4 adapter, 8 full invalidation.
     */
    public long mDirtyFlags;

    public LiveListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModelListing(LiveData<List<ReelsEntity>> liveData, int fieldId) {
        // Only field id 0 counts as a change of the LiveData value; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        List<ReelsEntity> list;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PurchaseViewModel purchaseViewModel = this.viewModel;
        ReelsAdapter reelsAdapter = this.adapter;
        // Mask 11 is bits 1, 2 and 8, so a new listing value, a new view model or a full pass
        // re-reads the list.
        long viewModelDirty = 11 & dirtyFlags;
        if (viewModelDirty != 0) {
            LiveData<List<ReelsEntity>> liveData = purchaseViewModel != null ? purchaseViewModel.listing : null;
            // Registers the LiveData in slot 0, replacing any earlier one, so value changes come
            // back through onFieldChange. Data binding delivers them only while a lifecycle owner
            // is set on the binding.
            updateLiveDataRegistration(0, liveData);
            list = liveData != null ? liveData.getValue() : null;
        } else {
            list = null;
        }
        // Mask 12 is adapter bit 4 plus full bit 8. For example, setAdapter alone gives 4 & 12 = 4
        // and reinstalls the adapter.
        long adapterDirty = dirtyFlags & 12;
        // This block runs before the submit below, so a list read in the same pass goes to the
        // adapter just installed.
        if (adapterDirty != 0) {
            androidx.recyclerview.widget.PagerSnapHelper viewHelper = new androidx.recyclerview.widget.PagerSnapHelper();
            RecyclerView recyclerView = this.recyclerView;
            viewHelper.attachToRecyclerView(recyclerView);
            recyclerView.setAdapter(reelsAdapter);
            // Item views scrolled off screen are not kept in the extra view cache.
            recyclerView.setItemViewCacheSize(0);
            recyclerView.setHasFixedSize(false);
        }
        if (viewModelDirty != 0) {
            RecyclerView recyclerView2 = this.recyclerView;
            // A null list, from a missing view model or an unset LiveData value, is skipped rather
            // than submitted.
            if (list != null) {
                ((ReelsAdapter) recyclerView2.getAdapter()).submitList(list);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelListing((LiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 25 selects setViewModel and 16 selects setAdapter; other ids return false.
        if (25 == variableId) {
            setViewModel((PurchaseViewModel) variable);
            return true;
        } else if (16 != variableId) {
            return false;
        } else {
            setAdapter((ReelsAdapter) variable);
            return true;
        }
    }

    @Override // app.binding.ListScreenBinding
    public final void setAdapter(ReelsAdapter reelsAdapter) {
        this.adapter = reelsAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // app.binding.ListScreenBinding
    public final void setViewModel(PurchaseViewModel purchaseViewModel) {
        this.viewModel = purchaseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
}

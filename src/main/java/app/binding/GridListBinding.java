/*
 * Binds a RecyclerView to a SubscriptionViewModel's plans list, laid out in a four-column grid
 * with a UpiAppAdapter built from the view model and its plans. Setting the view model sets a
 * dirty bit and requests a rebind, after which executeBindings replaces the layout manager and
 * adapter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.UpiAppAdapter;
import app.viewmodel.SubscriptionViewModel;

import java.util.ArrayList;

public final class GridListBinding extends ListContentBinding {
    /**
     * Dirty bits: 1 view model, 2 full invalidation.
     */
    public long mDirtyFlags;

    public GridListBinding(DataBindingComponent bindingComponent, View view) {
        // The layout's single mapped view, index 0, is the RecyclerView handed to the superclass.
        super(bindingComponent, view, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        ArrayList arrayList;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        // Mask 3 covers both bits, so either a new view model or invalidateAll rebuilds the grid.
        // A null view model yields a null list.
        long viewModelDirty = dirtyFlags & 3;
        if (viewModelDirty != 0) {
            arrayList = subscriptionViewModel != null ? subscriptionViewModel.plans : null;
        } else {
            arrayList = null;
        }
        if (viewModelDirty != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // A new GridLayoutManager and adapter are created on each such pass, replacing the
            // previous ones.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
            recyclerView.setAdapter(new UpiAppAdapter(subscriptionViewModel, arrayList));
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 25, the view model, is accepted; other ids return false.
        if (25 != variableId) {
            return false;
        }
        setViewModel((SubscriptionViewModel) variable);
        return true;
    }

    @Override // app.binding.ListContentBinding
    public final void setViewModel(SubscriptionViewModel subscriptionViewModel) {
        this.viewModel = subscriptionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
}

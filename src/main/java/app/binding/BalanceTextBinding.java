/*
 * Binds one text view to the long value held in the view model's retryDelay field, passing it to
 * BindingAdapters.setSubscriptionDateMaterial for display. Dirty flags record what changed: bit 1
 * for the observed value, bit 2 for a new view model, and bit 4 for invalidateAll. executeBindings
 * takes and clears the flags under the lock, then re-registers the observer in slot 0, reads the
 * value, and pushes it to the view. onFieldChange raises bit 1 so that the next pass rebinds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;

import app.form.BindingAdapters;
import app.viewmodel.BillingViewModel2;

import com.google.android.material.textview.MaterialTextView;

public final class BalanceTextBinding extends SingleTextBinding {
    public long mDirtyFlags;

    /**
     * Only one view is mapped, and index 0 is the text view handed to the superclass;
     * invalidateAll at the end schedules the first bind.
     */
    public BalanceTextBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, (MaterialTextView) mapBindings(bindingComponent, rootView, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.mDetail.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override // app.binding.SingleTextBinding
    public void setViewModel(BillingViewModel2 billingViewModel2) {
        this.mStatusView = billingViewModel2;
        synchronized (this) {
            // Bit 2 lies inside mask 7 in executeBindings, so a new view model always re-reads the
            // observable.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        long j2 = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BillingViewModel2 billingViewModel2 = this.mStatusView;
        androidx.databinding.n_2 observableLong = null;
        // Mask 7 covers all three flag bits. With a null view model, updateRegistration(0, null)
        // drops the old listener, and j2 stays 0, so 0 is passed to the adapter.
        if ((j & 7) != 0) {
            if (billingViewModel2 != null) {
                observableLong = billingViewModel2.retryDelay;
            }
            updateRegistration(0, observableLong);
            if (observableLong != null) {
                j2 = observableLong.a;
            }
        }
        if ((j & 7) != 0) {
            BindingAdapters.setSubscriptionDateMaterial(this.mDetail, j2);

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
            // This replaces the constructor's -1 with bit 4 alone, which is still inside mask 7
            // and so forces a full bind.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field id 0 is the only slot registered in executeBindings.
        if (i != 0) {
            return false;
        }
        return hasData((androidx.databinding.n_2) obj, i2);
    }

    private boolean hasData(androidx.databinding.n_2 observableLong, int i) {
        // Only property id 0 marks the value as changed; other property ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Variable id 25 matches the id sent by notifyPropertyChanged in setViewModel.
        if (25 != i) {
            return false;
        }
        setViewModel((BillingViewModel2) obj);
        return true;
    }
}

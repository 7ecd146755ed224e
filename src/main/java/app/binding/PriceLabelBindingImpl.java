/*
 * Shows a PaymentViewModel's subscription date in the price label. setItem and onFieldChange only
 * set dirty bits and request a rebind. executeBindings then reads the date observable, keeps a
 * listener on it in slot 0, and passes its value to BindingAdapters.setSubscriptionDateMaterial.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.form.BindingAdapters;
import app.viewmodel.PaymentViewModel;

public final class PriceLabelBindingImpl extends PriceLabelBinding {
    public long mDirtyFlags = -1;

    public PriceLabelBindingImpl(DataBindingComponent bindingComp, View view) {
        super(bindingComp, view, (MaterialTextView) ViewDataBinding.mapBindings(bindingComp, view, 1, null, null)[0]);
        this.priceLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setItem(PaymentViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 marks a new item, bit 1 a date change and bit 4 a full invalidate, so mask 7
            // in executeBindings runs on any of them.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long itemSubscriptionDate = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentViewModel item = this.item;
        if (((7 & dirtyFlags) != 0)) {
            // With a null item or a null date the label is still updated, with 0 as the date. The
            // null registration drops the listener on the previous item's date.
            ObservableLong subscriptionDate = item != null ? item.subscriptionDate : null;
            updateRegistration(0, subscriptionDate);
            if (subscriptionDate != null) {
                itemSubscriptionDate = subscriptionDate.a;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setSubscriptionDateMaterial(this.priceLabel, itemSubscriptionDate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableLong subscriptionDate = (ObservableLong) object;
        // Only a whole-object change (field id 0) in slot 0 marks bit 1; anything else returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (25 != variableId) {
            return false;
        }
        setItem((PaymentViewModel) variable);
        return true;
    }
}

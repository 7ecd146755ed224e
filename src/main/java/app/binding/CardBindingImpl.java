/*
 * Binds a card layout whose only mapped child is a price label, but writes no values into its
 * views. A view model passed through setVariable is accepted and then dropped, so each rebind only
 * clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import app.viewmodel.PaytmMethodsViewModel;

public final class CardBindingImpl extends CardBinding {
    /**
     * Maps the price label's view id to slot 1 of the array that mapBindings returns; slot 0 holds
     * the card root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.price_label, 1);
    }

    public CardBindingImpl(DataBindingComponent bindingComp, View view) {
        this(bindingComp, view, ViewDataBinding.mapBindings(bindingComp, view, 2, null, sViewsWithIds));
    }

    private CardBindingImpl(DataBindingComponent bindingComp, View view, Object[] mapBindings) {
        super(bindingComp, view);
        MaterialTextView priceLabel = (MaterialTextView) mapBindings[1];
        ((MaterialCardView) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Bit 2 is the only flag this class sets. Any non-zero value makes hasPendingBindings
            // report true until executeBindings resets it to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 25 is accepted. A value that is not a PaytmMethodsViewModel makes the
        // cast throw ClassCastException.
        if (25 != variableId) {
            return false;
        }
        PaytmMethodsViewModel viewModel = (PaytmMethodsViewModel) value;
        return true;
    }
}

/*
 * Fills one duration row from a SubscriptionPackage: the title from its name, a price label from
 * PriceFormatter over its prices, and a duration sentence derived from its period. selectedId is
 * copied onto the tags of the row and the radio button. Setters record a dirty bit and request a
 * rebind, and executeBindings then redraws only the views whose bits are set.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.events.PriceListResponse;
import app.util2.PriceFormatter;
import app.viewmodel.PaymentViewModel;

import java.text.MessageFormat;
import java.util.List;

public final class DurationOptionItemBinding extends DurationOptionBinding {
    /**
     * Bits are 1 plan, 2 selectedId and 8 full rebind. The field is guarded by this object's lock.
     */
    public long mDirtyFlags;

    public DurationOptionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots with no extra id map: every view in the row carries a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private DurationOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 optionRow, 1 rootLayout, 2 radioButton, 3 titleText, 4 durationText, 5
        // priceText.
        super(bindingComponent, root, (RelativeLayout) bindings[1],
                (RadioButton) bindings[2],
                (RelativeLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.optionRow.setTag(null);
        this.durationText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PriceListResponse.SubscriptionPackage plan = this.plan;
        Integer selectedId = this.selectedId;
        // 9 is plan bit 1 plus full bit 8. The texts are rebuilt when plan changes or on a full
        // rebind, but not when only selectedId changes.
        long dirtyFlagsPlan = dirtyFlags & 9;
        List<PriceListResponse.PriceDetails> prices = null;
        String period = null;
        String name = null;
        String priceLabel = null;
        if (dirtyFlagsPlan != 0) {
            if (plan != null) {
                prices = plan.prices;
                period = plan.period;
                name = plan.name;
            }
            // This is called even when plan is null, in which case prices is null.
            priceLabel = PriceFormatter.formatPrice(getRoot().getContext(), prices);
        }

        // 10 is selectedId bit 2 plus full bit 8.
        if ((dirtyFlags & 10) != 0) {
            this.rootLayout.setTag(selectedId);
            this.radioButton.setTag(selectedId);
        }
        if (dirtyFlagsPlan != 0) {
            // Periods are given in days; whole multiples of 30 are shown as months.
            int parsedPeriod = Integer.parseInt(period);
            if (parsedPeriod % 30 == 0) {
                Object[] objArr = new Object[]{Integer.valueOf(parsedPeriod / 30)};
                this.durationText.setText(MessageFormat.format("For {0} Month(s)", objArr));
            } else {
                Object[] objArr = new Object[]{Integer.valueOf(parsedPeriod)};
                this.durationText.setText(MessageFormat.format("For {0}  Day(s)", objArr));
            }
            BindingAdapters.setText(this.priceText, priceLabel);
            BindingAdapters.setText(this.titleText, name);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, so a full rebind redraws every view.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is plan, 1 is selectedId and 25 is planViewModel; other ids return false.
        if (15 == variableId) {
            this.setPlan((PriceListResponse.SubscriptionPackage) variable);
        } else if (1 == variableId) {
            this.setSelectedId((Integer) variable);
        } else if (25 == variableId) {
            this.setPlanViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPlan(@Nullable PriceListResponse.SubscriptionPackage plan) {
        this.plan = plan;
        synchronized (this) {
            // Sets bit 1, which feeds the 9 mask.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setSelectedId(@Nullable Integer selectedId) {
        this.selectedId = selectedId;
        synchronized (this) {
            // Sets bit 2, which feeds the 10 mask.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setPlanViewModel(@Nullable PaymentViewModel planViewModel) {
    }
}

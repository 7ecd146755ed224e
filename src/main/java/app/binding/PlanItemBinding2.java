/*
 * Binds one subscription-plan card from a PriceListResponse.SubscriptionPackage: the benefit list,
 * a name-and-period heading with its second half styled, and a formatted price. setVariable stores
 * plan_data, itemIndex or presenter directly, sets a dirty bit and requests a rebind.
 * executeBindings then rebuilds only the parts those bits cover. The item index becomes the card's
 * tag, and a click hands the clicked view to the presenter's onItemClick.
 */
package app.binding;

import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import java.util.List;

import adapters.BindingAdapters;
import app.callback.ClickListener;
import app.events.PriceListResponse;
import text.StringUtils;
import app.util2.PriceFormatter;
import app.viewmodel.PaymentViewModel;

public final class PlanItemBinding2 extends PlanItemBindingBase  implements ClickListener.ClickHandler {

    /**
     * Slots 4 and 5 take the divider and description views by id; the other slots come from
     * binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final ClickListener itemClickListener;

    static {
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.plan_description, 5);
    }

    public PlanItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private PlanItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (com.google.android.material.textview.MaterialTextView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[1]);
        TextView planDescription = (MaterialTextView) bindings[5];
        View divider = (View) bindings[4];
        this.root.setTag((Object)null);
        this.featuresText.setTag((Object)null);
        this.priceText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.setRootTag(root);
        this.itemClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bits are 1 plan, 2 index, 4 presenter and 8 full rebind. Masks 9, 10 and 8 all
            // include bit 8, so the first pass fills the card and sets the click listener.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 15, 1 and 25 match the notifyPropertyChanged call in each branch; any other id
        // returns false and changes nothing.
        if (15 == variableId) {
            this.plan_data = (PriceListResponse.SubscriptionPackage) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(15);
            super.requestRebind();
        } else if (1 == variableId) {
            this.itemIndex = (Integer) variable;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else if (25 == variableId) {
            this.presenter = (PaymentViewModel) variable;
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(25);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int viewId, View v) {

        // The presenter is read at click time, which is why bit 4 gates no view update; without a
        // presenter the click is dropped.
        PaymentViewModel vm = this.presenter;
        boolean presenterNotNull = vm != null;
        if (presenterNotNull) {
            vm.onItemClick(v);
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PriceListResponse.SubscriptionPackage planGet = this.plan_data;
        Integer itemIndex = this.itemIndex;
        long get = dirtyFlags & 9L;
        List prices = null;
        List<String> features;
        String period;
        String name;
        String formattedPrice;
        if (get != 0L) {
            if (planGet != null) {
                features = planGet.benefits;
                prices = planGet.prices;
                period = planGet.period;
                name = planGet.name;
            } else {
                features = null;
                name = null;
                period = null;
            }

            // formatPrice runs whenever mask 9 is set, and receives a null list when there is no
            // plan.
            formattedPrice = PriceFormatter.formatPrice(this.getRoot().getContext(), prices);
        } else {
            features = null;
            formattedPrice = null;
            name = null;
            period = null;
        }

        if ((10L & dirtyFlags) != 0L) {
            // Mask 10 is the index or a full rebind.
            this.root.setTag((Object)itemIndex);
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.root.setOnClickListener(this.itemClickListener);
        }

        if (get != 0L) {
            TextView featuresView = this.featuresText;

            String featureList = "";
            // Each benefit is passed to StringUtils.concat with the text built so far, as the HTML
            // character reference converted by Html.fromHtml, a space, the benefit and two
            // newlines.
            for (String feature : features) {
                featureList = StringUtils.concat(featureList, Html.fromHtml("&#x2714;") + " " + feature + "\n\n");
            }
            featuresView.setText((CharSequence)featureList);
            MaterialTextView priceView = this.priceText;
            // The heading is built from name, " - ", period and " Days".
            String title = android.support.v4.media.a_2.c(name, " - ", period, " Days");
            SpannableString spannable = new SpannableString((CharSequence)title);
            // Both spans run from just after the first hyphen to the end, with flag 33
            // (SPAN_EXCLUSIVE_EXCLUSIVE). For a heading "Gold - 30 Days" the hyphen is at 5, so "
            // 30 Days" is pink and bold. With no hyphen, indexOf gives -1 and the spans cover the
            // whole string.
            spannable.setSpan(new ForegroundColorSpan(priceView.getContext().getColor(R.color.textPink)), title.indexOf("-") + 1, title.length(), 33);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), title.indexOf("-") + 1, title.length(), 33);
            priceView.setText((CharSequence)spannable);
            BindingAdapters.setText(this.subtitleText, formattedPrice);
        }

    }
}

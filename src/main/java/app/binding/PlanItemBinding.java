/*
 * Binds one subscription plan row to a SkuDetails and a BillingViewModel2. The title shows the
 * plan name with a highlighted duration, the description lists one check-marked feature per entry,
 * and a third text view shows the price. The whole container is the click target: its tag holds
 * the SkuDetails, and onClick passes the clicked view to the view model's onBuyClick. Setters OR
 * bits into mDirtyFlags, and executeBindings rebuilds the texts only when the SkuDetails bit or a
 * full rebind is pending.
 */
package app.binding;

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

import com.android.billingclient.api.SkuDetails;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import callback.ClickListener;
import adapters.BindingAdapters;
import text.StringUtils;
import app.viewmodel.BillingViewModel2;

public final class PlanItemBinding extends PlanItemBindingBase2 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // view_1 and plan_description are found by id and placed in slots 4 and 5; slot 5 becomes
        // the description view given to the superclass.
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.plan_description, 5);
    }

    // Callback
    @NonNull
    public final ClickListener mCallback23;

    /**
     * Bit 2 marks a new view model, 4 new SkuDetails and 8 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public PlanItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
        );
        ((ConstraintLayout) this.container).setTag(null);
        ((MaterialTextView) this.description).setTag(null);
        ((MaterialTextView) this.title).setTag(null);
        ((MaterialTextView) this.view2).setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the size variable is declared in the layout but not used by any binding
            Integer size = (Integer) variable;
        } else if (6 == variableId) {
            mBillingViewModel = (BillingViewModel2) variable;
            synchronized (this) {
                // Bit 2 matches neither 0xc nor 0x8, so a new view model redraws nothing; onClick
                // just reads the new one.
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (20 == variableId) {
            mSkuDetails = (SkuDetails) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(20);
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkuDetails skuDetails = (SkuDetails) mSkuDetails;
        // 0xc covers new SkuDetails (4) and a full rebind (8), and both the reads and the view
        // updates below depend on it.
        long skuDetailsDirty = dirtyFlags & 0xcL;
        java.lang.String skuDetailsDescription = null;
        java.lang.String skuDetailsAMonth;
        java.lang.String skuDetailsPrice;
        java.lang.String skuDetailsTitle;

        // The strings are read only when SkuDetails is set; with a null SkuDetails all of them
        // stay null.
        if (skuDetailsDirty != 0 && skuDetails != null) {
            // read skuDetails.getTitle()
            skuDetailsTitle = skuDetails.b.optString("title");
            // read skuDetails.getDescription()
            skuDetailsDescription = skuDetails.b.optString("description");
            skuDetailsAMonth = skuDetails.a();
            // read skuDetails.getPrice()
            skuDetailsPrice = skuDetails.b.optString("price");
        } else {
            skuDetailsTitle = null;
            skuDetailsAMonth = null;
            skuDetailsPrice = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ((ConstraintLayout) this.container).setOnClickListener(this.mCallback23);
        }
        // The code below calls split, substring and indexOf on these strings, so it relies on
        // SkuDetails being non-null whenever bit 4 or 8 is set.
        if (skuDetailsDirty != 0) {
            ((ConstraintLayout) this.container).setTag(skuDetails);

            // one check-marked line per comma separated feature
            TextView descriptionView = (MaterialTextView) this.description;
            // A description of "HD,No ads" gives two entries, each a check mark, a space, the
            // feature and a blank line; nothing trims them, so the space before "No ads" stays.
            String[] features = skuDetailsDescription.split(",");
            String descriptionText = "";
            for (String feature : features) {
                // Each entry is passed to StringUtils.concat together with the text built so far,
                // in the order the features appear.
                descriptionText = StringUtils.concat(descriptionText, Html.fromHtml("&#x2714;") + " " + feature + "\n\n");
            }
            descriptionView.setText(descriptionText);

            // plan name followed by the duration taken from the last part of the product id, highlighted
            MaterialTextView titleView = (MaterialTextView) this.title;
            // Example: title "Gold (Video)" and skuDetailsAMonth "plan.gold.30" give "Gold - 30
            // Days". The title must contain "(", and if skuDetailsAMonth has no "." the whole
            // string is used as the duration.
            String titleText = skuDetailsTitle.substring(0, skuDetailsTitle.indexOf("(")) + "- "
                    + skuDetailsAMonth.substring(skuDetailsAMonth.lastIndexOf(".") + 1) + " Days";
            SpannableString spannable = new SpannableString(titleText);
            // The span starts just after the first "-" in the built text, so for "Gold - 30 Days"
            // it covers " 30 Days"; a "-" inside the plan name would move the start earlier.
            spannable.setSpan(new ForegroundColorSpan(titleView.getContext().getColor(R.color.textPink)),
                    titleText.indexOf("-") + 1, titleText.length(), 33);
            // Style 1 is Typeface.BOLD, so the same range is bold as well as pink.
            spannable.setSpan(new StyleSpan(1), titleText.indexOf("-") + 1, titleText.length(), 33);
            titleView.setText(spannable);

            // The price is shown as read from SkuDetails, with no formatting applied here.
            BindingAdapters.setText((MaterialTextView) this.view2, skuDetailsPrice);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        BillingViewModel2 billingViewModel = (BillingViewModel2) mBillingViewModel;
        // The view passed on is the container, whose tag was set to the SkuDetails during binding,
        // so the plan travels with the view.
        if (billingViewModel != null) {
            billingViewModel.onBuyClick(callbackArg_0);
        }
    }
}

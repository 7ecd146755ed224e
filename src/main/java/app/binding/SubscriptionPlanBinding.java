/*
 * Declares the abstract binding for one subscription plan item of the
 * new_inapp_item_subscription_layout layout. It holds a radio button and price, title and period
 * text inside two RelativeLayouts, plus the SkuDetails being shown. A subclass supplies the
 * setters and refresh, and the static inflate creates an instance from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bellarix.video.R;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;

public abstract class SubscriptionPlanBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns it, so it is null until a subclass or caller does.
     */
    public SkuDetails skuDetails;

    public final RelativeLayout planRoot;

    public final RadioButton selectRadio;

    public final RelativeLayout planContainer;

    public final TextView priceText;

    public final TextView titleText;

    public final TextView periodText;

    public SubscriptionPlanBinding(Object bindingComponent, View root,
            RelativeLayout planRoot, RadioButton selectRadio,
            RelativeLayout planContainer, TextView priceText, TextView titleText,
            TextView periodText) {
        // DEFAULT_FLAG (0) is the local field count, so this binding observes no LiveData or
        // observable fields itself.
        super(bindingComponent, root, DEFAULT_FLAG);
        this.planRoot = planRoot;
        this.selectRadio = selectRadio;
        this.planContainer = planContainer;
        this.priceText = priceText;
        this.titleText = titleText;
        this.periodText = periodText;
    }

    public static final int DEFAULT_FLAG = 0;

    public abstract void setPlanIndex(Integer planIndex);

    public abstract void refresh();

    public abstract void setSkuDetails(SkuDetails skuDetails);

    public static SubscriptionPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as it does for LayoutInflater.inflate: when true, the new view is
        // added to root at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_inapp_item_subscription_layout, root, attachToRoot, null);
    }
}

/*
 * Declares the views and variables of a subscription-duration list row and leaves the binding
 * logic to a subclass. The subclass passes its six views to the constructor and implements the
 * three setters. selectedId and plan are the values its executeBindings reads.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.events.PriceListResponse;
import app.viewmodel.PaymentViewModel;

public abstract class DurationOptionBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final RelativeLayout optionRow;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    /**
     * Copied onto the row and radio button as their tag by the subclass.
     */
    @Nullable
    public Integer selectedId;

    /**
     * Source of the row's title, price and duration texts.
     */
    @Nullable
    public PriceListResponse.SubscriptionPackage plan;

    public DurationOptionBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout,
                                    RadioButton radioButton, RelativeLayout optionRow, TextView durationText,
                                    TextView priceText, TextView titleText) {
        // 0 means the row observes no Observable fields, so changes reach it only through the
        // setters.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.optionRow = optionRow;
        this.durationText = durationText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    public abstract void setSelectedId(@Nullable Integer selectedId);

    public abstract void setPlanViewModel(@Nullable PaymentViewModel planViewModel);

    public abstract void setPlan(@Nullable PriceListResponse.SubscriptionPackage plan);

}

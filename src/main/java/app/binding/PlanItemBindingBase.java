/*
 * Declares the plan card's four views and the three variables, plan_data, itemIndex and presenter,
 * which the concrete binding assigns in setVariable and reads when binding and clicking.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.events.PriceListResponse;
import app.viewmodel.PaymentViewModel;

public abstract class PlanItemBindingBase extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView priceText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView featuresText;
    public PriceListResponse.SubscriptionPackage plan_data;
    public Integer itemIndex;
    public PaymentViewModel presenter;
    public PlanItemBindingBase(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout root, com.google.android.material.textview.MaterialTextView featuresText, com.google.android.material.textview.MaterialTextView priceText, com.google.android.material.textview.MaterialTextView subtitleText) {
        // 0 observable slots: the binding reacts only to variable assignments, never to changes
        // inside those objects.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.featuresText = featuresText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Holds the views of one plan row and the two variables its layout binds: the billing view model,
 * and the SkuDetails of that plan. A concrete subclass sets the variables and writes them into the
 * views. This base only keeps the references its constructor receives.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;
import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.BillingViewModel2;

/**
 * Data Binding's generated base of the in-app plan item (inapp_item_subscription_layout_binding):
 * its views and the billing view model and SkuDetails variables. PlanItemBinding is its
 * implementation.
 */
public abstract class PlanItemBindingBase2 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final MaterialTextView description;
    public final MaterialTextView planDescription;
    public final MaterialTextView title;
    public final MaterialTextView view2;
    public BillingViewModel2 mBillingViewModel;
    public SkuDetails mSkuDetails;

    public PlanItemBindingBase2(Object bindingComponent, View root, ConstraintLayout container,
            MaterialTextView description, MaterialTextView planDescription, MaterialTextView title,
            MaterialTextView view2) {
        // The last argument 0 registers no observable fields, so only assigning a variable can
        // mark this binding for a rebind.
        super(bindingComponent, root, 0);
        this.container = container;
        this.description = description;
        this.planDescription = planDescription;
        this.title = title;
        this.view2 = view2;
    }
}

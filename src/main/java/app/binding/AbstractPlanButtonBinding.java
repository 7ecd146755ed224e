/*
 * Abstract data-binding base for a plan button layout, holding the AppCompatButton, an ImageView
 * and the BillingViewModel field that a subclass binds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BillingViewModel;

public abstract class AbstractPlanButtonBinding extends ViewDataBinding {
    public final AppCompatButton planButton;
    public final ImageView iconView;
    public BillingViewModel viewModel;

    public AbstractPlanButtonBinding(Object bindingComponent, View view, AppCompatButton appCompatButton, ImageView imageView) {
        // Seven observable slots are reserved, ids 0 to 6, for subclass registrations.
        super(bindingComponent, view, 7);
        this.planButton = appCompatButton;
        this.iconView = imageView;
    }

    public abstract void setViewModel(BillingViewModel billingViewModel);
}

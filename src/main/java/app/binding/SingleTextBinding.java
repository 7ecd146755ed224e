/*
 * Declares the abstract binding for a single text view, mDetail, with a BillingViewModel2
 * variable, mStatusView, that subclasses set through setViewModel; one observable registration
 * slot is reserved.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.BillingViewModel2;

public abstract class SingleTextBinding extends ViewDataBinding {
   public final MaterialTextView mDetail;
   public BillingViewModel2 mStatusView;

   public SingleTextBinding(Object bindingComponent, View root, MaterialTextView labelView) {
      super(bindingComponent, root, 1);
      this.mDetail = labelView;

   }

   public abstract void setViewModel(BillingViewModel2 viewModel);
}

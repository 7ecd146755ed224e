/*
 * Abstract binding for a price label: it holds the mapped MaterialTextView and a PaymentViewModel
 * item, registers one observable slot, and leaves setItem to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.PaymentViewModel;

public abstract class PriceLabelBinding extends ViewDataBinding {
    public PaymentViewModel item;
    public final MaterialTextView priceLabel;

    public PriceLabelBinding(Object component, View view, MaterialTextView priceLabel) {
        super(component, view, 1);
        this.priceLabel = priceLabel;
    }

    public abstract void setItem(PaymentViewModel item);
}

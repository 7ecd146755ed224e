/*
 * Binds a payment gateway row. When the presenter changes, the row icon is looked up in
 * PaytmMethodsViewModel.iconByMethod by gateway name, and the text is set from the gateway
 * description. Clicking the root posts the gateway to the view model's selectedEvents. Setters set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the
 * lock and updates only the views whose bits are set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.events.PaymentGatewayResponse;
import app.listener.ClickListener;
import app.util.event.Event;
import app.viewmodel.PaytmMethodsViewModel;

import java.util.HashMap;

public final class ClickableItemBinding extends ProfileHeaderBinding implements ClickListener.ClickHandler {
    /**
     * Dirty bits: 1 view model, 2 presenter, 4 full invalidation. It is read and written only
     * inside synchronized(this).
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    /**
     * Source id 1; clicks on the root come back through onClick.

     */
    public final ClickListener mCallback5;

    public ClickableItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects three views: index 0 is the root ConstraintLayout, 1 the icon and 2
        // the text, matching the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ClickableItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        AppCompatImageView appCompatImageView = this.imageView;
        appCompatImageView.setTag((Object) null);
        MaterialTextView materialTextView = this.textView;
        materialTextView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        this.mCallback5 = new ClickListener(this, 1);
        // Replaces the initial -1 with the single full-invalidation bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override // app.listener.ClickListener.ClickHandler
    public final void onClick(int sourceId, View view) {

        PaymentGatewayResponse.PaymentGateway paymentGateway = this.presenter;
        PaytmMethodsViewModel paytmMethodsViewModel = this.viewModel;
        boolean hasViewModel = false;
        if (paytmMethodsViewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            paytmMethodsViewModel.selectedEvents.postValue(new Event<>(paymentGateway));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        int iconResource;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentGatewayResponse.PaymentGateway paymentGateway = this.presenter;
        // Mask 6 is presenter bit 2 plus full bit 4. For example, after setPresenter alone, 2 & 6
        // = 2, so the icon and text are refreshed.
        long presenterDirty = 6 & dirtyFlags;
        if (presenterDirty != 0) {
            HashMap map = PaytmMethodsViewModel.iconByMethod;
            String code;
            if (paymentGateway != null) {
                code = paymentGateway.name;
                str = paymentGateway.description;
            } else {
                code = null;
                str = null;
            }
            // A null map, a null gateway or an unknown name gives a null Integer, which safeUnbox
            // turns into 0.
            iconResource = ViewDataBinding.safeUnbox(map != null ? (Integer) map.get(code) : null);
        } else {
            str = null;
            iconResource = 0;
        }
        if (presenterDirty != 0) {
            AppCompatImageView appCompatImageView = this.imageView;
            ClickableItemBinding clickableItemBinding = this;
            appCompatImageView.setImageResource(iconResource);
            MaterialTextView materialTextView = clickableItemBinding.textView;
            materialTextView.setText(str);
        }
        // The click listener never changes, so it is attached only on a full pass.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback5);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never dirty this binding.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 25 routes to setViewModel and 12 to setPresenter. Returning false tells the
        // caller the id is not handled here.
        if (25 == variableId) {
            setViewModel((PaytmMethodsViewModel) variable);
            return true;
        } else if (12 != variableId) {
            return false;
        } else {
            setPresenter((PaymentGatewayResponse.PaymentGateway) variable);
            return true;
        }
    }

    @Override // app.binding.ProfileHeaderBinding
    public final void setPresenter(PaymentGatewayResponse.PaymentGateway paymentGateway) {
        this.presenter = paymentGateway;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // app.binding.ProfileHeaderBinding
    public final void setViewModel(PaytmMethodsViewModel paytmMethodsViewModel) {
        this.viewModel = paytmMethodsViewModel;
        synchronized (this) {
            // Bit 1 is outside every executeBindings mask, so a new view model updates no view;
            // onClick reads the field directly.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
}

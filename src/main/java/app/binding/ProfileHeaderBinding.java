/*
 * Abstract binding for the layout_pg_item layout. It exposes that layout's image and text views
 * and holds a PaymentGateway presenter and a PaytmMethodsViewModel, which subclasses apply through
 * the two setters, while the static inflate builds it from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bellarix.video.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.events.PaymentGatewayResponse;

import app.viewmodel.PaytmMethodsViewModel;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public PaymentGatewayResponse.PaymentGateway presenter;
    public PaytmMethodsViewModel viewModel;

    public final AppCompatImageView imageView;
    public final MaterialTextView textView;

    public ProfileHeaderBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView) {
        super(obj, view, NONE);
        this.imageView = appCompatImageView;
        this.textView = materialTextView;
    }

    public abstract void setPresenter(PaymentGatewayResponse.PaymentGateway paymentGateway);

    public abstract void setViewModel(PaytmMethodsViewModel paytmMethodsViewModel);

    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.layout_pg_item through data binding with no binding component. The
        // generic result is inferred as this type, and attachToRoot decides whether the new view
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pg_item, root, attachToRoot, null);
    }
}

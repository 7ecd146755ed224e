/*
 * Declares the binding contract for a layout holding one avatar image, with slots for a
 * SubscriptionViewModel and a UpiAppInfo that concrete subclasses fill through setViewModel and
 * setCallback.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.observers.UpiAppsBottomSheet;

import app.viewmodel.SubscriptionViewModel;

public abstract class HeaderBinding extends ViewDataBinding {

    public final static int sLayoutId;
    public final AppCompatImageView avatar;
    public SubscriptionViewModel mViewModel;
    public UpiAppsBottomSheet.UpiAppInfo mState;

    static {
        sLayoutId = 0;
    }

    public HeaderBinding(Object bindingComponent, View root, AppCompatImageView avatar) {
        // Zero observable fields, so this binding registers no change listeners of its own.
        super(bindingComponent, root, 0);
        this.avatar = avatar;
    }

    public abstract void setCallback(UpiAppsBottomSheet.UpiAppInfo appInfo);

    public abstract void setViewModel(SubscriptionViewModel viewModel);
}

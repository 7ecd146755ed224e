/*
 * Binds one UpiAppInfo row. The info held in mState goes onto the root view's tag, its appName
 * into titleView and its icon into the avatar image. A click on the root reads that tag back and
 * posts it, wrapped in an Event, to the view model's selectedUpiApp. Setters record what changed
 * as bits in dirtyFlags and request a rebind, and executeBindings later consumes those bits and
 * updates only the views they cover.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.event.Event;
import app.listeners.ClickListener;
import app.ui.observers.UpiAppsBottomSheet;
import app.viewmodel.SubscriptionViewModel;

import adapters.BindingAdapters;

public final class ItemOptionBinding extends HeaderBinding implements ClickListener.ClickHandler {

    public final ConstraintLayout root;
    public final AppCompatTextView titleView;

    /**
     * Created once with id 1 and attached to the root only on a full rebind; onClick ignores the
     * id because the root is the only click target.
     */
    public final ClickListener clickCallback;
    /**
     * Pending-change bits, read and cleared under this object's lock: 1 for mState, 2 for the view
     * model, 4 for a full rebind.
     */
    public long dirtyFlags;

    public ItemOptionBinding(DataBindingComponent bindingComponent, View view) {
        // Maps three views with no includes: slot 0 is the root layout, 1 the image handed to the
        // superclass as avatar, 2 the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Views are mapped once and handed over here.
    private ItemOptionBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (AppCompatImageView) mapBindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[2];
        this.titleView = appCompatTextView;
        appCompatTextView.setTag(null);
        this.avatar.setTag(null);
        setRootTag(view);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        SubscriptionViewModel subscriptionViewModel = this.mViewModel;
        if ((subscriptionViewModel != null) ? true : false) {
            // The tag is whatever executeBindings last stored on the root; with a null mState it
            // is null and the Event carries null.
            UpiAppsBottomSheet.UpiAppInfo upiAppInfo = (UpiAppsBottomSheet.UpiAppInfo) view.getTag();
            subscriptionViewModel.selectedUpiApp.setValue(new Event<>(upiAppInfo));
        }
    }

    @Override
    public final void setCallback(UpiAppsBottomSheet.UpiAppInfo upiAppInfo) {
        this.mState = upiAppInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String str;
        Drawable drawable;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UpiAppsBottomSheet.UpiAppInfo upiAppInfo = this.mState;
        // Mask 5 keeps bits 1 and 4. A view-model-only change (bit 2) updates no views, since
        // onClick reads mViewModel at click time. Example: after setCallback, flags is 1, so text
        // and icon refresh but the listener is not set again.
        long changed = flags & 5;
        if (changed == 0 || upiAppInfo == null) {
            drawable = null;
            str = null;
        } else {
            drawable = upiAppInfo.icon;
            str = upiAppInfo.appName;
        }
        if (changed != 0) {
            this.root.setTag(upiAppInfo);
            BindingAdapters.setText(this.titleView, str);
            this.avatar.setImageDrawable(drawable);
        }
        if ((4 & flags) != 0) {
            this.root.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void setViewModel(SubscriptionViewModel subscriptionViewModel) {
        this.mViewModel = subscriptionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing loses nothing, because bit 4 falls in both masks
            // executeBindings checks.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (10 == variableId) {
            setCallback((UpiAppsBottomSheet.UpiAppInfo) obj);
        } else {
            if (25 != variableId) {
                return false;
            }
            setViewModel((SubscriptionViewModel) obj);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int fieldChange) {
        return false;
    }
}

/*
 * Adds no state or behavior of its own. The constructor passes the binding component, the root
 * view and fifteen views straight to MoreBinding, in the same order. Any change to MoreBinding's
 * constructor signature has to be mirrored here, and subclasses have to supply the views in this
 * parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The base of the "more" screen binding under the name AccountSettingsBinding extends: the same
 * class as MoreBinding.
 */
public abstract class AccountSettingsBindingBase extends MoreBinding {

    public AccountSettingsBindingBase(Object bindingComponent, View root, ImageView promoImage,
            ShapeableImageView profileImage, MaterialTextView promoText, MaterialTextView versionText,
            MaterialTextView subscriptionText, AppCompatButton promoButton, MaterialTextView emailItem,
            MaterialTextView greetingText, MaterialTextView logoutItem, MaterialTextView supportItem,
            MaterialTextView signOutItem, MaterialTextView helpItem, MaterialTextView photoItem,
            MaterialTextView planItem, MaterialTextView rateItem) {
        // The arguments are positional, so swapping two MaterialTextView parameters still compiles
        // but binds the wrong views.
        super(bindingComponent, root, promoImage, profileImage, promoText, versionText, subscriptionText,
                promoButton, emailItem, greetingText, logoutItem, supportItem, signOutItem, helpItem,
                photoItem, planItem, rateItem);
    }
}

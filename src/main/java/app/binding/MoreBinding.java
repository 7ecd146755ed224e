/*
 * Holds the views of a profile screen and the ProfileViewModel variable that a subclass binds into
 * them. The constructor stores the fifteen views passed to it and reserves eight observable slots
 * in the base class. setViewModel is left abstract, so recording a view model and scheduling a
 * pass are a subclass's job.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.ProfileViewModel;

/**
 * Data Binding's generated base of the "more" screen layout (fragment_more_layout): its bound
 * views and the ProfileViewModel variable. AccountSettingsBinding is its implementation.
 */
public abstract class MoreBinding extends ViewDataBinding {

    public final ImageView mPromoImage;
    public final ShapeableImageView mProfileImage;
    public final MaterialTextView mPromoText;
    public final MaterialTextView mVersionText;
    public final MaterialTextView mSubscriptionText;
    public final AppCompatButton mPromoButton;
    public final MaterialTextView mEmailItem;
    public final MaterialTextView mGreetingText;
    public final MaterialTextView mLogoutItem;
    public final MaterialTextView mSupportItem;
    public final MaterialTextView mSignOutItem;
    public final MaterialTextView mHelpItem;
    public final MaterialTextView mPhotoItem;
    public final MaterialTextView mPlanItem;
    public final MaterialTextView mRateItem;
    /**
     * Unlike the view fields, this field is not final. It is the only member that can change after
     * construction, and it stays null until something assigns it.
     */
    public ProfileViewModel mViewModel;

    /**
     * bindingComponent is typed Object and goes straight to ViewDataBinding's constructor. Each
     * view parameter is stored in the field of the matching name, so a caller must pass the mapped
     * views in this order or fields receive the wrong views.
     */
    public MoreBinding(Object bindingComponent, View root, ImageView promoImage, ShapeableImageView profileImage,
            MaterialTextView promoText, MaterialTextView versionText, MaterialTextView subscriptionText,
            AppCompatButton promoButton, MaterialTextView emailItem, MaterialTextView greetingText,
            MaterialTextView logoutItem, MaterialTextView supportItem, MaterialTextView signOutItem,
            MaterialTextView helpItem, MaterialTextView photoItem, MaterialTextView planItem,
            MaterialTextView rateItem) {
        // Eight observed fields of the view model, registered at ids 0 to 7.
        super(bindingComponent, root, 8);
        this.mPromoImage = promoImage;
        this.mProfileImage = profileImage;
        this.mPromoText = promoText;
        this.mVersionText = versionText;
        this.mSubscriptionText = subscriptionText;
        this.mPromoButton = promoButton;
        this.mEmailItem = emailItem;
        this.mGreetingText = greetingText;
        this.mLogoutItem = logoutItem;
        this.mSupportItem = supportItem;
        this.mSignOutItem = signOutItem;
        this.mHelpItem = helpItem;
        this.mPhotoItem = photoItem;
        this.mPlanItem = planItem;
        this.mRateItem = rateItem;
    }

    /**
     * Implementations decide which flag bits a new view model sets and when the views are
     * refreshed.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);
}

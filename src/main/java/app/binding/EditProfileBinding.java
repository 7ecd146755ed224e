/*
 * Declares the abstract binding for a profile edit form: sixteen widgets, among them four text
 * inputs with three input layouts, a save button, a switch, a terms checkbox, texts, an avatar
 * image and a progress bar, are fixed at construction. The two bound variables, mProfile and
 * mPlan, are left for a concrete subclass to assign through setProfile and setPlan.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.form.ActivityHolder;
import app.viewmodel.CouponFormViewModel;

public abstract class EditProfileBinding extends ViewDataBinding {
   public final static int DEFAULT_INDEX = 0;
   public final AppCompatButton mSaveButton;
   public final AppCompatCheckBox mTermsCheckBox;
   public final MaterialTextView mFooterText;
   public final MaterialTextView mHeaderText;
   public final MaterialTextView mSubtitleText;
   public final TextInputEditText mAddressInput;
   public final ShapeableImageView mAvatarImage;
   public final TextInputEditText mEmailInput;
   public final TextInputLayout mEmailLayout;
   public final TextInputEditText mNameInput;
   public final TextInputLayout mNameLayout;
   public final TextInputEditText mPhoneInput;
   public final TextInputLayout mPhoneLayout;
   public final ProgressBar mProgressBar;
   public final SwitchMaterial mSwitch;
   public final MaterialTextView mStatusText;
   /**
    * Public and mutable, unlike the view fields; both start as null until set.
    */
   public ActivityHolder mProfile;
   public CouponFormViewModel mPlan;

   /**
    * Parameters arrive in an order different from the field declarations and each is assigned by
    * name, so callers must pass widgets in this parameter order.
    */
   public EditProfileBinding(Object bindingComponent, View root, AppCompatButton saveButton, SwitchMaterial switchView, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput, ShapeableImageView avatarImage, ProgressBar progressBar, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, MaterialTextView headerText, MaterialTextView subtitleText, MaterialTextView footerText, MaterialTextView statusText, AppCompatCheckBox termsCheckBox) {
      // 15 is the number of observable registration slots the base class reserves for the
      // subclass's change tracking.
      super(bindingComponent, root, 15);
      this.mSaveButton = saveButton;
      this.mSwitch = switchView;
      this.mNameInput = nameInput;
      this.mEmailInput = emailInput;
      this.mPhoneInput = phoneInput;
      this.mAddressInput = addressInput;
      this.mAvatarImage = avatarImage;
      this.mProgressBar = progressBar;
      this.mNameLayout = nameLayout;
      this.mEmailLayout = emailLayout;
      this.mPhoneLayout = phoneLayout;
      this.mHeaderText = headerText;
      this.mSubtitleText = subtitleText;
      this.mFooterText = footerText;
      this.mStatusText = statusText;
      this.mTermsCheckBox = termsCheckBox;
   }

   public abstract void setProfile(ActivityHolder profile);

   public abstract void setPlan(CouponFormViewModel plan);
}

/*
 * Connects the edit-profile layout to two variables: a CouponFormViewModel bound as plan and an
 * ActivityHolder bound as profile. Setters and observable callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings then snapshots the bits, reads only the view-model fields
 * whose bits are set, registers those fields under ids 0 to 14 for change callbacks, and writes
 * only the matching views. In the other direction, five write-back listeners copy view state into
 * the form. The click, checked-change and text-change listener objects call back into this class
 * with a source id that selects the action: validating password input, showing or hiding the
 * password section, or sending a change-password or update-profile request.
 */
package app.binding;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import app.callback.CheckedChangeListener;
import app.callback.ClickListener;
import app.callback.TextChangeListener;
import app.form.ActivityHolder;
import app.form.BindingAdapters;
import app.repository.ChangePasswordRequest;
import app.repository.UpdateProfileRequest;
import app.util.event.Event;
import app.util2.AppUtils;
import app.viewmodel.ContentLoadConsumer;
import app.viewmodel.CouponFormViewModel;
import app.viewmodel.ErrorCancelConsumerAlt;
import app.viewmodel.ResultCancelConsumer;
import app.viewmodel.TaskErrorConsumer;

/**
 * Binding for the edit-profile layout. It pushes CouponFormViewModel fields into views, writes
 * input back into the form, and routes clicks, text changes and checkbox toggles by source id.
 * Password input validation state is kept on the ActivityHolder bound as profile.
 */
public final class EditProfileBindingImpl extends EditProfileBinding implements TextChangeListener.TextChangeCallback, ClickListener.ClickHandler, CheckedChangeListener.CheckedChangeHandler {

    /**
     * Filled once in the static block. mapBindings uses it to place layout views that carry an id,
     * but no binding tag, into slots 17 to 25 of the array it returns.
     */
    public static final SparseIntArray sViewIdMap;

    
    /**
     * Two-way write-back that copies mNameInput's text into form.name. Every hop is null-checked,
     * so edits made before a plan with a form is bound are dropped.
     */
    public androidx.databinding.h_2 nameInputListener = new androidx.databinding.h_2() {
        @Override
        public final void a() {
            // executeBindings passes this listener to k3.g_2.c with mNameInput and no text
            // handler. The text is read before mPlan, so the value written is the view's text at
            // the moment of the call.
            String currentValue = k3.g_2.a(mNameInput);
            CouponFormViewModel viewModel = mPlan;
            boolean hasViewModel = viewModel != null;
            
            if (hasViewModel) {
                CouponFormViewModel.FormFields form = viewModel.form;
                boolean hasForm = form != null;
                
                if (hasForm) {
                    boolean hasSubtitleField = form.name != null;
                    
                    if (hasSubtitleField) {
                        form.name.e(currentValue);
                    }
                }
            }
        }
    };
    /**
     * Copies mEmailInput's text into form.confirmPassword, with the same null guards.
     */
    public androidx.databinding.h_2 newPasswordInputListener = new androidx.databinding.h_2() {
        @Override
        public final void a() {
            // The same k3.g_2.c call that attaches this listener to mEmailInput also passes
            // onPasswordClickListener, source 5.
            String currentValue = k3.g_2.a(mEmailInput);
            CouponFormViewModel viewModel = mPlan;
            boolean hasViewModel = viewModel != null;
            
            if (hasViewModel) {
                CouponFormViewModel.FormFields form = viewModel.form;
                boolean hasForm = form != null;
                
                if (hasForm) {
                    boolean hasNameField = form.confirmPassword != null;
                    
                    if (hasNameField) {
                        form.confirmPassword.e(currentValue);
                    }
                }
            }
        }
    };
    /**
     * Copies mPhoneInput's text into form.oldPassword, with the same null guards.
     */
    public androidx.databinding.h_2 confirmPasswordInputListener = new androidx.databinding.h_2() {
        @Override
        public final void a() {
            // Attached to mPhoneInput by the same k3.g_2.c call that passes
            // onConfirmClickListener, source 3.
            String currentValue = k3.g_2.a(mPhoneInput);
            CouponFormViewModel viewModel = mPlan;
            boolean hasViewModel = viewModel != null;
            
            if (hasViewModel) {
                CouponFormViewModel.FormFields form = viewModel.form;
                boolean hasForm = form != null;
                
                if (hasForm) {
                    boolean hasEmailField = form.oldPassword != null;
                    
                    if (hasEmailField) {
                        form.oldPassword.e(currentValue);
                    }
                }
            }
        }
    };
    /**
     * Copies mAddressInput's text into form.newPassword, with the same null guards.
     */
    public androidx.databinding.h_2 oldPasswordInputListener = new androidx.databinding.h_2() {
        @Override
        public final void a() {
            // Attached to mAddressInput by the same k3.g_2.c call that passes
            // onImageClickListener, source 4.
            String currentValue = k3.g_2.a(mAddressInput);
            CouponFormViewModel viewModel = mPlan;
            boolean hasViewModel = viewModel != null;
            
            if (hasViewModel) {
                CouponFormViewModel.FormFields form = viewModel.form;
                boolean hasForm = form != null;
                
                if (hasForm) {
                    boolean hasDescriptionField = form.newPassword != null;
                    
                    if (hasDescriptionField) {
                        form.newPassword.e(currentValue);
                    }
                }
            }
        }
    };
    /**
     * Copies mTermsCheckBox's checked state into isCouponApplied.
     */
    public androidx.databinding.h_2 switchListener = new androidx.databinding.h_2() {
        @Override
        public final void a() {
            // Reads the checkbox's current state rather than a passed value. executeBindings
            // combines this listener with onPasswordSwitchListener in one k3.d_2 on
            // mTermsCheckBox.
            boolean isChecked = mTermsCheckBox.isChecked();
            CouponFormViewModel viewModel = mPlan;
            boolean hasViewModel = viewModel != null;
            
            if (hasViewModel) {
                androidx.databinding.j_2 isCouponAppliedField = viewModel.isCouponApplied;
                boolean hasField = isCouponAppliedField != null;
                
                if (hasField) {
                    // This is the field registered under id 4, so the value written here is what
                    // executeBindings compares with the checkbox before it calls setChecked.
                    isCouponAppliedField.e(isChecked);
                }
            }
        }
    };
    /**
     * Bit map of pending work. Bits 0 to 14 mirror the registered observables, with registration
     * id n setting 1 << n in onFieldChange. Bit 15 is profile, bit 16 is plan and bit 17 is a full
     * rebind. Starting at -1 marks everything dirty until invalidateAll in the constructor narrows
     * it to bit 17.
     */
    public long dirtyFlags = -1L;
    /**
     * executeBindings attaches these listeners as follows: source 7 to mSaveButton, 2 to mSwitch,
     * 3 to mPhoneInput, 4 to mAddressInput, 5 to mEmailInput, 1 to mAvatarImage, and 6 to
     * mTermsCheckBox. Each listener only forwards its source id to the matching handler method of
     * this class.
     */
    public final ClickListener onSaveClickListener;
    public final CheckedChangeListener onSwitchCheckedListener;
    public final TextChangeListener onImageClickListener;
    public final ClickListener onBackClickListener;
    public final TextChangeListener onPasswordClickListener;
    public final CheckedChangeListener onPasswordSwitchListener;
    public final TextChangeListener onConfirmClickListener;

    public EditProfileBindingImpl(androidx.databinding.f_2 component, View root) {
        // 26 slots are mapped. Indices 0 to 16 are views tagged by the layout, and 17 to 25 are
        // the extra ids in sViewIdMap. Index 0 is the root NestedScrollView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 26, null, sViewIdMap));
    }

    private EditProfileBindingImpl(androidx.databinding.f_2 component, View root, Object[] objects) {
        // The arguments are positional. EditProfileBinding assigns its view fields from them, so
        // the slot index given for each cast decides which inflated view each field holds. A
        // layout change that alters a view's type at one of these indices throws
        // ClassCastException here.
        super(component, root,
                (AppCompatButton) objects[15],
                (SwitchMaterial) objects[7],
                (TextInputEditText) objects[6],
                (TextInputEditText) objects[13],
                (TextInputEditText) objects[9],
                (TextInputEditText) objects[11],
                (ShapeableImageView) objects[1],
                (ProgressBar) objects[16],
                (TextInputLayout) objects[8],
                (TextInputLayout) objects[12],
                (TextInputLayout) objects[10],
                (MaterialTextView) objects[4],
                (MaterialTextView) objects[5],
                (MaterialTextView) objects[3],
                (MaterialTextView) objects[2],
                (AppCompatCheckBox) objects[14]);

        // Views without a binding field; the casts only check the inflated view types
        AppCompatImageView backNavButton = (AppCompatImageView) objects[19];
        ImageView saveIcon = (ImageView) objects[17];
        ImageView editIcon = (ImageView) objects[21];
        ConstraintLayout contentLayout = (ConstraintLayout) objects[20];
        Toolbar toolbar = (Toolbar) objects[18];
        MaterialTextView changePasswordText = (MaterialTextView) objects[25];
        MaterialTextView editProfileText = (MaterialTextView) objects[23];
        TextInputLayout inputNameLayout = (TextInputLayout) objects[24];
        MaterialTextView subtitleText = (MaterialTextView) objects[22];

        // Clears the tags the layout used for mapping, once the views have been found.
        this.mSaveButton.setTag(null);
        this.mSwitch.setTag(null);
        this.mNameInput.setTag(null);
        this.mEmailInput.setTag(null);
        this.mPhoneInput.setTag(null);
        this.mAddressInput.setTag(null);
        this.mAvatarImage.setTag(null);
        ((NestedScrollView) objects[0]).setTag(null);
        this.mProgressBar.setTag(null);
        this.mNameLayout.setTag(null);
        this.mEmailLayout.setTag(null);
        this.mPhoneLayout.setTag(null);
        this.mHeaderText.setTag(null);
        this.mSubtitleText.setTag(null);
        this.mFooterText.setTag(null);
        this.mStatusText.setTag(null);
        this.mTermsCheckBox.setTag(null);
        
        // Stores this binding on the root view, so the binding can later be looked up from the
        // inflated view.
        setRootTag(root);

        // Source ids 1 to 7 are what the handler methods switch on: 1 and 7 in onViewClick, 2 and
        // 6 in onSwitchCheckedChanged, 3, 4 and 5 in onInputTextChanged. A new listener needs an
        // unused id and a matching case.
        this.onSaveClickListener = new ClickListener(this, 7);
        this.onSwitchCheckedListener = new CheckedChangeListener(this, 2);
        this.onImageClickListener = new TextChangeListener(this, 4);
        this.onBackClickListener = new ClickListener(this, 1);
        this.onPasswordClickListener = new TextChangeListener(this, 5);
        this.onPasswordSwitchListener = new CheckedChangeListener(this, 6);
        this.onConfirmClickListener = new TextChangeListener(this, 3);
        // invalidateAll sets bit 17 and requests a rebind, so the first executeBindings attaches
        // every listener and writes every view. It has to come after the listener fields are
        // assigned, because that pass reads them.
        invalidateAll();
    }

    @Override
    public final void onSwitchCheckedChanged(int source, CompoundButton button, boolean isChecked) {
        // Source ids other than 2 and 6 fall through and do nothing.
        switch (source) {
            case 2:
                ActivityHolder profile = mProfile;
                // Without a bound profile, toggling mSwitch changes nothing on screen here.
                boolean hasProfile = profile != null;
                
                if (hasProfile) {
                    if (isChecked) {
                        // One Animation instance is shared by all views being shown. The three
                        // layouts and the checkbox become visible together when mSwitch is on, and
                        // GONE together when it is off.
                        Animation showAnimation = AnimationUtils.loadAnimation(profile.activity, R.anim.view_show);
                        
                        profile.binding.mNameLayout.setVisibility(View.VISIBLE);
                        profile.binding.mPhoneLayout.setVisibility(View.VISIBLE);
                        profile.binding.mEmailLayout.setVisibility(View.VISIBLE);
                        profile.binding.mNameLayout.setAnimation(showAnimation);
                        profile.binding.mPhoneLayout.setAnimation(showAnimation);
                        profile.binding.mEmailLayout.setAnimation(showAnimation);
                        profile.binding.mTermsCheckBox.setAnimation(showAnimation);
                        profile.binding.mTermsCheckBox.setVisibility(View.VISIBLE);
                    } else {
                        // The views changed in both branches are those of profile.binding, which
                        // need not be this binding instance.
                        Animation hideAnimation = AnimationUtils.loadAnimation(profile.activity, R.anim.view_hide);
                        
                        profile.binding.mNameLayout.setAnimation(hideAnimation);
                        profile.binding.mPhoneLayout.setAnimation(hideAnimation);
                        profile.binding.mEmailLayout.setAnimation(hideAnimation);
                        profile.binding.mNameLayout.setVisibility(View.GONE);
                        profile.binding.mPhoneLayout.setVisibility(View.GONE);
                        profile.binding.mEmailLayout.setVisibility(View.GONE);
                        profile.binding.mTermsCheckBox.setVisibility(View.GONE);
                        profile.binding.mTermsCheckBox.setAnimation(hideAnimation);
                    }
                }
                break;
            case 6:
                CouponFormViewModel viewModel = this.mPlan;
                boolean hasViewModel = viewModel != null;
                
                if (hasViewModel) {
                    // Unlike the write-back listeners, this path requires form, its three password
                    // fields and their values to be non-null, since each is dereferenced directly.
                    CouponFormViewModel.FormFields form = viewModel.form;
                    // The JSON below sends form.oldPassword under "oldPassword", form.newPassword
                    // under "newPassword" and form.confirmPassword under "confirmPassword". The
                    // local names do not follow the fields they hold.
                    String oldPassword = form.newPassword.a;
                    String newPassword = form.confirmPassword.a;
                    String confirmPassword = form.oldPassword.a;
                    
                    // A change-password request goes out only when the checkbox turns on, all
                    // three passwords are non-empty, and the new password equals the confirmation.
                    // Unchecking never sends anything.
                    boolean shouldValidate = isChecked && !oldPassword.isEmpty() && !newPassword.isEmpty() && !confirmPassword.isEmpty() && oldPassword.equals(newPassword);
                    
                    // For example, with form.newPassword and form.confirmPassword both "abc12345"
                    // and form.oldPassword "old12345", checking the box sends a request. If
                    // form.confirmPassword is "abc12346" instead, nothing is sent, and the box
                    // simply stays checked.
                    if (shouldValidate) {
                        // Uses postValue, so the new value reaches observers on a later
                        // main-looper turn, not during this callback.
                        viewModel.isLoading.postValue(Boolean.TRUE);
                        JSONObject params = new JSONObject();
                        
                        // A failed put is only logged. The request is still sent with whatever
                        // keys were added before the failure.
                        try {
                            params.put("oldPassword", confirmPassword);
                            params.put("newPassword", oldPassword);
                            params.put("confirmPassword", newPassword);
                            params.put("userId", viewModel.form.userId.a);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        
                        // The returned handle is kept in deleteTask on the view model.
                        viewModel.deleteTask = pp.e_2.b(
                            new ChangePasswordRequest(
                                viewModel.gateway, 
                                params, 
                                viewModel.couponCode.a
                            ), 
                            pp.a_2.BUFFER
                        ).e(new ResultCancelConsumer(viewModel), new ErrorCancelConsumerAlt(viewModel));
                    }
                }
                break;
        }
    }

    @Override
    public final void onTextChanged(int source, Editable editable) {
        // TextChangeListener sources arrive as follows: 3 from mPhoneInput, 4 from mAddressInput
        // and 5 from mEmailInput, as attached in executeBindings. Other ids do nothing.
        switch (source) {
            case 3: {
                ActivityHolder profile1 = this.mProfile;
                boolean hasProfile1 = profile1 != null;
                
                if (hasProfile1) {
                    EditProfileBinding binding = profile1.binding;
                    boolean hasAddressInput = binding.mAddressInput != null;
                    
                    if (hasAddressInput) {
                        AppCompatEditText oldPasswordInput = binding.mPhoneInput;
                        TextInputLayout oldPasswordLayout = binding.mNameLayout;
                        String oldPasswordText = oldPasswordInput.getText().toString().trim();
                        boolean isNameValid;
                        // Trimmed-length rules for mPhoneInput, with errors shown on mNameLayout.
                        // Empty or under 8 characters is an error, 8 to 50 passes, and over 50 is
                        // an error. For example, "  abcdefg " trims to 7 characters and fails.
                        if (oldPasswordText.isEmpty()) {
                            oldPasswordLayout.setError("Field can't be Empty");
                            isNameValid = false;
                        } else if (oldPasswordText.length() < 8) {
                            oldPasswordLayout.setError("Your old must be eight chracter long");
                            isNameValid = false;
                        } else if (oldPasswordText.length() <= 50) {
                            oldPasswordLayout.setError(null);
                            isNameValid = true;
                        } else {
                            oldPasswordLayout.setError("Maximum limit of characters reached!");
                            isNameValid = false;
                        }
                        // The three ActivityHolder flags persist between edits. Each text case
                        // recomputes only its own flag: enabled here, dismissed in case 4 and
                        // refreshing in case 5. The checkbox becomes enabled and clickable only
                        // when all three are true.
                        profile1.enabled = isNameValid;
                        
                        // For example, if dismissed and refreshing are already true from earlier
                        // edits, typing the eighth character of mPhoneInput enables the checkbox,
                        // and deleting a character disables it again.
                        boolean shouldEnableCheckbox = isNameValid && profile1.dismissed && profile1.refreshing;
                        profile1.binding.mTermsCheckBox.setEnabled(shouldEnableCheckbox);
                        
                        // Enabled and clickable always end up equal in this case, because enabled
                        // was just set to isNameValid.
                        boolean shouldSetClickable = profile1.enabled && profile1.dismissed && profile1.refreshing;
                        profile1.binding.mTermsCheckBox.setClickable(shouldSetClickable);
                    }
                }
                break;
            }
                
            case 4: {
                ActivityHolder profile2 = this.mProfile;
                boolean hasProfile2 = profile2 != null;
                
                if (hasProfile2) {
                    EditProfileBinding binding = profile2.binding;
                    boolean hasAddressInput = binding.mAddressInput != null;
                    
                    if (hasAddressInput) {
                        // 50 is passed as the maximum length. The result becomes the dismissed
                        // flag.
                        boolean isPasswordValid = AppUtils.validatePassword(
                            binding.mAddressInput, 
                            binding.mEmailInput, 
                            50, 
                            binding.mPhoneLayout, 
                            binding.mEmailLayout
                        );
                        // validatePassword receives mAddressInput, mEmailInput, the limit,
                        // mPhoneLayout and mEmailLayout. Any error text comes from it, not from
                        // this class.
                        profile2.dismissed = isPasswordValid;
                        
                        boolean shouldEnableCheckbox = profile2.enabled && isPasswordValid && profile2.refreshing;
                        profile2.binding.mTermsCheckBox.setEnabled(shouldEnableCheckbox);
                        
                        boolean shouldSetClickable = profile2.enabled && profile2.dismissed && profile2.refreshing;
                        profile2.binding.mTermsCheckBox.setClickable(shouldSetClickable);
                    }
                }
                break;
            }
                
            case 5: {
                ActivityHolder profile3 = this.mProfile;
                boolean hasProfile3 = profile3 != null;
                
                if (hasProfile3) {
                    EditProfileBinding binding = profile3.binding;
                    boolean hasEmailInput = binding.mEmailInput != null;
                    
                    if (hasEmailInput) {
                        // The match result becomes the refreshing flag.
                        boolean isPasswordMatch = AppUtils.validatePasswordMatch(binding.mAddressInput, binding.mEmailInput, binding.mEmailLayout);
                        // Case 4 never recomputes this flag. After mAddressInput changes,
                        // refreshing keeps the result of the last mEmailInput edit until
                        // mEmailInput is edited again.
                        profile3.refreshing = isPasswordMatch;
                        
                        boolean shouldEnableCheckbox = profile3.enabled && profile3.dismissed && isPasswordMatch;
                        profile3.binding.mTermsCheckBox.setEnabled(shouldEnableCheckbox);
                        
                        boolean shouldSetClickable = profile3.enabled && profile3.dismissed && profile3.refreshing;
                        profile3.binding.mTermsCheckBox.setClickable(shouldSetClickable);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onClick(int source, View view) {

        // Source 1 comes from mAvatarImage and source 7 from mSaveButton. Other ids do nothing.
        switch (source) {
            case 1:
                CouponFormViewModel viewModel1 = this.mPlan;
                boolean hasViewModel1 = viewModel1 != null;
                
                if (hasViewModel1) {
                    // Reached by tapping mAvatarImage, which carries onBackClickListener. setValue
                    // is allowed here because click callbacks run on the main thread, the only
                    // thread where LiveData accepts setValue.
                    viewModel1.successEvents.setValue(new Event<>(Boolean.TRUE));
                }
                break;
                
            case 7:
                CouponFormViewModel viewModel2 = this.mPlan;
                boolean hasViewModel2 = viewModel2 != null;
                
                if (hasViewModel2) {
                    // form is dereferenced directly here, so a plan must have a non-null form
                    // before save is tapped.
                    CouponFormViewModel.FormFields form = viewModel2.form;
                    String name = form.name.a;
                    
                    Object imageObject = form.profileImage.a;
                    // Anything other than a Bitmap in profileImage, including null, sends null as
                    // the image.
                    Bitmap image = imageObject instanceof Bitmap ? (Bitmap) imageObject : null;
                    
                    viewModel2.isLoading.postValue(Boolean.TRUE);
                    // Only userId and name go into the map. The image travels as a separate Bitmap
                    // argument, and couponCode's value is passed last.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("userId", viewModel2.form.userId.a);
                    params.put("name", viewModel2.form.name.a);
                    
                    // Each tap starts a new request and overwrites verifyTask with its handle.
                    viewModel2.verifyTask = pp.e_2.b(
                        new UpdateProfileRequest(
                            viewModel2.gateway, 
                            image, 
                            params, 
                            viewModel2.couponCode.a
                        ), 
                        pp.a_2.BUFFER
                    ).e(new ContentLoadConsumer(viewModel2), new TaskErrorConsumer(viewModel2));
                }
                break;
        }
    }

    @Override
    public final void setProfile(ActivityHolder profile) {
        this.mProfile = profile;
        synchronized (this) {
            // Profile is bit 15. No mask in executeBindings tests it on its own, so this only
            // schedules a pass. 7 is the same id setVariable accepts for profile.
            this.dirtyFlags |= 32768;
        }
        // Tells observers of this binding that variable 7 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        // Snapshot and clear under the same lock the setters use. A change that lands while
        // bindings run sets fresh bits and schedules another pass instead of being wiped by this
        // reset.
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        // mPlan is read only once, so every field in this pass comes from the same view model. If
        // setPlan runs meanwhile, its bit 16 triggers another pass.
        CouponFormViewModel viewModel = this.mPlan;
        androidx.databinding.k_2 userIdField;
        int visibility1;
        int totalQuantity;
        String phoneText;
        String statusText;
        boolean isSubmittingValue;
        androidx.databinding.k_2 titleField;
        String formattedDate;
        String emailText;
        String subtitleText;
        androidx.databinding.n_2 activeField;
        androidx.databinding.k_2<Object> selectedOptionField;
        int maxQuantity;
        int loadingVisibility;
        boolean isCouponAppliedValue;
        androidx.databinding.n_2 addressField;

        // Check various dirty flag conditions and update fields accordingly
        if ((currentFlags & 0x37fffL) != 0L) {
            // Each per-field mask in this method is the field's own bit ORed with 0x30000. Here
            // that is bit 2, dataLive. A plan swap or full rebind therefore re-reads every field.
            long loadingFlags = currentFlags & 0x30004L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> dataLiveData = viewModel != null ? viewModel.dataLive : null;
                // Registration ids 0 to 14 used in this method each have a case in onFieldChange
                // that sets bit 1 << id.
                this.updateLiveDataRegistration(2, dataLiveData);
                Boolean isDataLoading = dataLiveData != null ? (Boolean) dataLiveData.getValue() : null;
                // safeUnbox turns a null value into false, so a missing LiveData value hides the
                // progress bar. 0 is View.VISIBLE and 8 is View.GONE.
                boolean isLoading = ViewDataBinding.safeUnbox(isDataLoading);
                
                if (loadingFlags != 0L) {
                    currentFlags |= isLoading ? 2097152L : 1048576L;
                }
                
                // When bit 2 is clear, loadingVisibility defaults to 0. The bar is written only
                // under this same mask, though, so that default never reaches the view.
                loadingVisibility = isLoading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }

            if ((currentFlags & 0x30010L) != 0L) {
                androidx.databinding.j_2 isCouponApplied = viewModel != null ? viewModel.isCouponApplied : null;
                // Registering under id 4 replaces whatever was registered there before. After a
                // plan swap, the old view model's field stops marking this binding dirty.
                this.updateRegistration(4, isCouponApplied);
                // A missing field counts as unchecked.
                isCouponAppliedValue = isCouponApplied != null ? isCouponApplied.a : false;
            } else {
                isCouponAppliedValue = false;
            }

            // 0x33102 is bits 1, 8, 12 and 13 (profileImage, couponCode, userId, imageTimestamp)
            // plus plan and full rebind. All four feed loadProfileImage below.
            if ((currentFlags & 0x33102L) != 0L) {
                userIdField = viewModel != null ? viewModel.couponCode : null;
                this.updateRegistration(8, userIdField);
                
                if ((currentFlags & 0x30100L) != 0L && userIdField != null) {
                    String userId = (String) userIdField.a;
                }
            } else {
                userIdField = null;
            }

            long submittingFlags = currentFlags & 0x30200L;
            if (submittingFlags != 0L) {
                androidx.databinding.j_2 isSubmitting = viewModel != null ? viewModel.isSubmitting : null;
                this.updateRegistration(9, isSubmitting);
                
                isSubmittingValue = isSubmitting != null ? isSubmitting.a : false;
                if (submittingFlags != 0L) {
                    currentFlags |= isSubmittingValue ? 524288L : 262144L;
                }
                
                // 0 is VISIBLE and 8 is GONE. The same isSubmitting value later drives the switch,
                // the three layouts and the checkbox.
                visibility1 = isSubmittingValue ? 0 : 8;
            } else {
                visibility1 = 0;
                isSubmittingValue = false;
            }

            // 0x37deb covers every field bit taken from form or couponCode, plus plan and full
            // rebind. When none is dirty, all form-derived locals fall back to null or 0.
            if ((currentFlags & 0x37debL) != 0L) {
                // A null plan or form makes every field below null. That gives null text, zero
                // credits and an empty registration for each id.
                CouponFormViewModel.FormFields form = viewModel != null ? viewModel.form : null;
                
                if ((currentFlags & 0x30001L) != 0L) {
                    // form.caption is registered as id 0, and its value ends up in mFooterText.
                    androidx.databinding.k_2 priceField = form != null ? form.caption : null;
                    this.updateRegistration(0, priceField);
                    phoneText = priceField != null ? (String) priceField.a : null;
                } else {
                    phoneText = null;
                }
                
                // profileImage, userId and imageTimestamp are registered under ids 1, 12 and 13,
                // so a change to any of them reloads the avatar image.
                if ((currentFlags & 0x33102L) != 0L) {
                    if (form != null) {
                        selectedOptionField = form.profileImage;
                        titleField = form.userId;
                        activeField = form.imageTimestamp;
                    } else {
                        titleField = null;
                        selectedOptionField = null;
                        activeField = null;
                    }
                    
                    this.updateRegistration(1, selectedOptionField);
                    this.updateRegistration(12, titleField);
                    this.updateRegistration(13, activeField);
                    
                    if ((currentFlags & 0x31000L) != 0L && titleField != null) {
                        String title = (String) titleField.a;
                    }
                } else {
                    titleField = null;
                    selectedOptionField = null;
                    activeField = null;
                }
                
                if ((currentFlags & 0x30008L) != 0L) {
                    // form.name is registered as id 3 and is shown in both mNameInput and
                    // mStatusText.
                    androidx.databinding.k_2 subtitleField = form != null ? form.name : null;
                    this.updateRegistration(3, subtitleField);
                    subtitleText = subtitleField != null ? (String) subtitleField.a : null;
                } else {
                    subtitleText = null;
                }
                
                // 0x34020 is bits 5 and 14, credits and maxCredits. safeUnbox maps a null value to
                // 0.
                if ((currentFlags & 0x34020L) != 0L) {
                    androidx.databinding.k_2 quantityField;
                    androidx.databinding.k_2 maxQuantityField;
                    if (form != null) {
                        quantityField = form.credits;
                        maxQuantityField = form.maxCredits;
                    } else {
                        quantityField = null;
                        maxQuantityField = null;
                    }
                    
                    this.updateRegistration(5, quantityField);
                    this.updateRegistration(14, maxQuantityField);
                    
                    Integer currentQuantity = quantityField != null ? (Integer) quantityField.a : null;
                    Integer maxQuantityValue = maxQuantityField != null ? (Integer) maxQuantityField.a : null;
                    
                    // For example, credits 3 and maxCredits 10 give totalQuantity 3 and
                    // maxQuantity 10 for the header text, while two null values give 0 and 0.
                    totalQuantity = ViewDataBinding.safeUnbox(currentQuantity);
                    maxQuantity = ViewDataBinding.safeUnbox(maxQuantityValue);
                } else {
                    totalQuantity = 0;
                    maxQuantity = 0;
                }
                
                if ((currentFlags & 0x30040L) != 0L) {
                    // form.newPassword, id 6, is held in formattedDate and shown in mAddressInput.
                    androidx.databinding.k_2 emailField = form != null ? form.newPassword : null;
                    this.updateRegistration(6, emailField);
                    formattedDate = emailField != null ? (String) emailField.a : null;
                } else {
                    formattedDate = null;
                }
                
                if ((currentFlags & 0x30080L) != 0L) {
                    // form.confirmPassword, id 7, is held in statusText and shown in mEmailInput.
                    androidx.databinding.k_2 passwordField = form != null ? form.confirmPassword : null;
                    this.updateRegistration(7, passwordField);
                    statusText = passwordField != null ? (String) passwordField.a : null;
                } else {
                    statusText = null;
                }
                
                if ((currentFlags & 0x30400L) != 0L) {
                    // form.oldPassword, id 10, is held in emailText and shown in mPhoneInput.
                    androidx.databinding.k_2 phoneField = form != null ? form.oldPassword : null;
                    this.updateRegistration(10, phoneField);
                    emailText = phoneField != null ? (String) phoneField.a : null;
                } else {
                    emailText = null;
                }
                
                if ((currentFlags & 0x30800L) != 0L) {
                    // Only the form.date field object is kept here. Its value is read later, when
                    // mSubtitleText is written.
                    addressField = form != null ? form.date : null;
                    this.updateRegistration(11, addressField);
                } else {
                    addressField = null;
                }
            } else {
                // Reached when only bits 2, 4, 9 or 15 are dirty. None of these defaults reaches a
                // view, because every write that uses them tests a mask lying inside 0x37deb.
                addressField = null;
                subtitleText = null;
                statusText = null;
                emailText = null;
                formattedDate = null;
                maxQuantity = 0;
                selectedOptionField = null;
                titleField = null;
                activeField = null;
                totalQuantity = 0;
                phoneText = null;
            }
        } else {
            // These defaults only satisfy Java's definite-assignment rule. Every view write below
            // tests a mask inside 0x37fff, so none of them runs on this path.
            addressField = null;
            subtitleText = null;
            statusText = null;
            emailText = null;
            formattedDate = null;
            maxQuantity = 0;
            loadingVisibility = 0;
            visibility1 = 0;
            selectedOptionField = null;
            userIdField = null;
            titleField = null;
            isSubmittingValue = false;
            isCouponAppliedValue = false;
            activeField = null;
            totalQuantity = 0;
            phoneText = null;
        }

        // Listeners are attached only on a full rebind (bit 17), not on each data change, so they
        // are wired once after construction or after invalidateAll.
        if ((currentFlags & 0x20000L) != 0L) {
            this.mSaveButton.setOnClickListener(this.onSaveClickListener);
            this.mSwitch.setOnCheckedChangeListener(this.onSwitchCheckedListener);
            // mNameInput gets only its write-back listener. The other three inputs each receive a
            // TextChangeListener together with their write-back listener.
            k3.g_2.c(this.mNameInput, null, this.nameInputListener);
            k3.g_2.c(this.mEmailInput, this.onPasswordClickListener, this.newPasswordInputListener);
            k3.g_2.c(this.mPhoneInput, this.onConfirmClickListener, this.confirmPasswordInputListener);
            k3.g_2.c(this.mAddressInput, this.onImageClickListener, this.oldPasswordInputListener);
            this.mAvatarImage.setOnClickListener(this.onBackClickListener);
            
            CompoundButton checkBox = this.mTermsCheckBox;
            CheckedChangeListener checkedListener = this.onPasswordSwitchListener;
            androidx.databinding.h_2 switchListener = this.switchListener;
            
            // switchListener is set at declaration. Only if it is replaced with null does the
            // checkbox get the handler alone, without the isCouponApplied write-back.
            if (switchListener == null) {
                checkBox.setOnCheckedChangeListener(checkedListener);
            } else {
                checkBox.setOnCheckedChangeListener(new k3.d_2(checkedListener, switchListener));
            }
        }

        if ((currentFlags & 0x30200L) != 0L) {
            // The switch's enabled, checked and clickable state, plus the visibility of the three
            // layouts and the checkbox, all follow isSubmitting. When it is false the layouts are
            // GONE.
            this.mSwitch.setEnabled(isSubmittingValue);
            SwitchMaterial switchView = this.mSwitch;
            
            // Only written when it differs from the view, so binding the same value leaves the
            // switch untouched.
            if (switchView.isChecked() != isSubmittingValue) {
                // setChecked fires mSwitch's checked listener, which was attached in the bit 17
                // block above. Binding a new isSubmitting value therefore also runs case 2 of
                // onSwitchCheckedChanged.
                switchView.setChecked(isSubmittingValue);
            }
            
            this.mSwitch.setClickable(isSubmittingValue);
            // Case 2 of onSwitchCheckedChanged shows and hides these same layouts, so whichever
            // runs last decides what is visible.
            this.mNameLayout.setVisibility(visibility1);
            this.mEmailLayout.setVisibility(visibility1);
            this.mPhoneLayout.setVisibility(visibility1);
            this.mTermsCheckBox.setVisibility(visibility1);
        }

        if ((currentFlags & 0x30008L) != 0L) {
            // form.name is shown both in the name input and in mStatusText.
            k3.g_2.b(this.mNameInput, subtitleText);
            k3.g_2.b(this.mStatusText, subtitleText);
        }

        if ((currentFlags & 0x30080L) != 0L) {
            // Each password input is written from the same form field its write-back listener
            // fills. A value typed into a view therefore comes back to that same view, never to
            // another one.
            k3.g_2.b(this.mEmailInput, statusText);
        }

        if ((currentFlags & 0x30400L) != 0L) {
            k3.g_2.b(this.mPhoneInput, emailText);
        }

        if ((currentFlags & 0x30040L) != 0L) {
            k3.g_2.b(this.mAddressInput, formattedDate);
        }

        if ((currentFlags & 0x33102L) != 0L) {
            ShapeableImageView imageView = this.mAvatarImage;
            // The R.drawable.actor drawable is passed along with the image, coupon code, user id
            // and timestamp fields.
            BindingAdapters.loadProfileImage(imageView, selectedOptionField, userIdField, titleField, 
                AppCompatResources.getDrawable(imageView.getContext(), R.drawable.actor), activeField);
        }

        if ((currentFlags & 0x30004L) != 0L) {
            this.mProgressBar.setVisibility(loadingVisibility);
        }

        if ((currentFlags & 0x34020L) != 0L) {
            MaterialTextView headerText = this.mHeaderText;
            // totalQuantity and maxQuantity fill the first and second MessageFormat arguments of
            // the credit string.
            String formatString = MessageFormat.format(
                headerText.getContext().getResources().getString(R.string.credit_text), 
                totalQuantity, 
                maxQuantity
            );
            
            SpannableString spannableString = new SpannableString(formatString);
            // Two separate span objects are needed. Setting the same span object a second time
            // would move it rather than add a second colored range.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(headerText.getContext().getColor(R.color.colorPrimary));
            
            // Two spans are placed in the formatted credit text. The first starts at the first ':'
            // and covers as many characters as totalQuantity has digits; the second does the same
            // from the last ':' for maxQuantity. For example, a first colon at index 7 with
            // totalQuantity 42 gives the span [7, 9). R.string.credit_text must contain ':',
            // because indexOf returns -1 otherwise and setSpan rejects a negative start.
            int colonIndex1 = formatString.indexOf(":");
            int colonIndex2 = formatString.indexOf(":");
            int lengthString1 = String.valueOf(totalQuantity).length();
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(colorSpan, colonIndex1, colonIndex2 + lengthString1, 33);
            
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(headerText.getContext().getColor(R.color.colorPrimary));
            int colonIndex3 = formatString.lastIndexOf(":");
            int colonIndex4 = formatString.lastIndexOf(":");
            int lengthString2 = String.valueOf(maxQuantity).length();
            spannableString.setSpan(colorSpan2, colonIndex3, colonIndex4 + lengthString2, 33);
            
            headerText.setText(spannableString);
        }

        if ((currentFlags & 0x30800L) != 0L) {
            TextView subtitleTextView = this.mSubtitleText;
            // The value is read as epoch milliseconds and shown as dd.MM.yyyy in the default
            // locale and time zone. For example, 86400000 shows as 02.01.1970 in UTC. A value of 0
            // or less leaves the previous text. addressField is read here without a null check, so
            // a plan with form.date must be bound whenever this mask is dirty.
            if (addressField.a > 0L) {
                subtitleTextView.setText(new SimpleDateFormat("dd.MM.yyyy").format(new Date(addressField.a)));
            }
        }

        if ((currentFlags & 0x30001L) != 0L) {
            // mFooterText shows form.caption.
            k3.g_2.b(this.mFooterText, phoneText);
        }

        if ((currentFlags & 0x30010L) != 0L) {
            CompoundButton checkBox2 = this.mTermsCheckBox;
            // Setting a different value fires the checkbox listener, which runs handler case 6 and
            // writes back to isCouponApplied. Equal values are skipped, so rebinding the same
            // state does neither.
            if (checkBox2.isChecked() != isCouponAppliedValue) {
                checkBox2.setChecked(isCouponAppliedValue);
            }
        }
    }

    @Override
    public final void setPlan(CouponFormViewModel plan) {
        // Like setProfile, this assigns the field before taking the lock. The next executeBindings
        // reads it through mPlan.
        this.mPlan = plan;
        synchronized (this) {
            // Plan is bit 16, which is in every per-view mask, so swapping the plan re-evaluates
            // and re-registers every binding. 25 matches the id setVariable accepts for plan.
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including when only profile's bit 15 is set,
            // which the next pass clears without touching a view.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 17 is part of every mask tested in executeBindings, so
            // it already implies every other bit. It is also the only bit that attaches the
            // listeners.
            this.dirtyFlags = 131072;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int changeType) {
        // Field id n sets bit 1 << n, matching the updateRegistration ids in executeBindings. Only
        // changeType 0 marks anything dirty; other change types return false.
        boolean handled = true;
        
        switch (fieldId) {
            case 0:
                androidx.databinding.k_2 field0 = (androidx.databinding.k_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        // For example, a change to form.caption sets bit 0, and the next pass
                        // rewrites only mFooterText.
                        this.dirtyFlags |= 1;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 1:
                androidx.databinding.k_2 field1 = (androidx.databinding.k_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 2:
                LiveData field2 = (LiveData) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        // Id 2 is dataLive. Its bit leads only to the progress bar's visibility
                        // being rewritten.
                        this.dirtyFlags |= 4;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 3:
                androidx.databinding.k_2 field3 = (androidx.databinding.k_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 4:
                androidx.databinding.j_2 field4 = (androidx.databinding.j_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        // Id 4 is isCouponApplied. Its bit leads only to the checkbox's checked
                        // state being compared and, if different, set.
                        this.dirtyFlags |= 16;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 5:
                androidx.databinding.k_2 field5 = (androidx.databinding.k_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        // Ids 5 and 14 are credits and maxCredits. Either one rebuilds the whole
                        // header text with both numbers.
                        this.dirtyFlags |= 32;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 6:
                androidx.databinding.k_2 field6 = (androidx.databinding.k_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 7:
                androidx.databinding.k_2 field7 = (androidx.databinding.k_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 8:
                androidx.databinding.k_2 field8 = (androidx.databinding.k_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        // Id 8 is couponCode. Its bit is part of the avatar mask 0x33102, so the
                        // profile image is reloaded.
                        this.dirtyFlags |= 256;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 9:
                androidx.databinding.j_2 field9 = (androidx.databinding.j_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        // Id 9 is isSubmitting. It rewrites the switch's state together with the
                        // visibility of the three layouts and the checkbox.
                        this.dirtyFlags |= 512;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 10:
                androidx.databinding.k_2 field10 = (androidx.databinding.k_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 11:
                androidx.databinding.n_2 field11 = (androidx.databinding.n_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        // Id 11 is form.date. It rewrites only mSubtitleText, and only when the
                        // date is positive.
                        this.dirtyFlags |= 2048;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 12:
                androidx.databinding.k_2 field12 = (androidx.databinding.k_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 13:
                androidx.databinding.n_2 field13 = (androidx.databinding.n_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192;
                    }
                } else {
                    handled = false;
                }
                break;
                
            case 14:
                androidx.databinding.k_2 field14 = (androidx.databinding.k_2) observable;
                if (changeType == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384;
                    }
                } else {
                    handled = false;
                }
                break;
                
            default:
                // executeBindings registers only ids 0 to 14, so any other id reports unhandled.
                handled = false;
                break;
        }
        
        return handled;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        
        // Ids 7 and 25 match the ids passed to notifyPropertyChanged in the setters. Any other id
        // is rejected.
        if (7 == variableId) {
            // The cast is unchecked, so a value of the wrong type for id 7 or 25 throws
            // ClassCastException.
            this.setProfile((ActivityHolder) value);
        } else if (25 == variableId) {
            this.setPlan((CouponFormViewModel) value);
        } else {
            handled = false;
        }
        
        return handled;
    }
    
    static {
        // Ids mapped to slots 17 to 25. Each slot must match the cast for that index in the
        // constructor.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.img_bg, 17);
        sViewIdMap.put(R.id.toolbar, 18);
        sViewIdMap.put(R.id.btn_back_nav, 19);
        sViewIdMap.put(R.id.layout_2, 20);
        sViewIdMap.put(R.id.img_profilePic_edit, 21);
        sViewIdMap.put(R.id.tv_my_profile_sub, 22);
        sViewIdMap.put(R.id.tv_edit_profile, 23);
        sViewIdMap.put(R.id.tv_input_name, 24);
        sViewIdMap.put(R.id.tv_changePassword, 25);
    }
}

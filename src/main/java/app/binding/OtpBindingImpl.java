/*
 * Drives a two-step phone verification screen: a phone number entry step and a five-box code step,
 * chosen by the view model's otpStep. Observable fields of a PhoneVerifyViewModel and a
 * PinEntryController each own one bit of mDirtyFlags; their change callbacks, the two setters and
 * invalidateAll set bits and request a rebind, and executeBindings later consumes the bits to
 * update just the affected views. User input flows the other way through numbered listener objects
 * that call back into onTextChanged, onKey and onClick, and through two inverse listeners that
 * copy edited text into the view model. Listeners are wired on the full-invalidation pass.
 */
package app.binding;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import java.text.MessageFormat;

import app.form.PinEntryController;
import app.util.event.Event;
import app.viewmodel.PhoneVerifyViewModel;

import text.StringUtils;
import callback.ClickListener;
import callback.KeyHandler;
import callback.TextChangeListener;
import adapters.BindingAdapters;

/**
 * Implements the three callback interfaces so each listener created in the constructor routes back
 * here with its own id.
 */
public final class OtpBindingImpl extends EditFormBinding implements TextChangeListener.TextChangeCallback, KeyHandler.KeyCallback, ClickListener.ClickHandler {

    /**
     * Binding indices for views that have ids but no binding expressions; mapBindings fills slots
     * 16 and 17 of the 18-entry array with them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Two-way text binding for the phone number box: reads its current text and stores it in
     * viewModel.phoneNumber; with no view model or no field, the edit is dropped. Changes of that
     * field flag bit 16 and flow back to the box through the phone number block of
     * executeBindings.
     */
    public InverseBindingListener amountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getText(OtpBindingImpl.this.amountInput);
            PhoneVerifyViewModel viewModel = OtpBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.k_2<String> phoneNumber = viewModel.phoneNumber;
                if (phoneNumber != null) {
                    phoneNumber.e(text);
                }
            }
        }
    };
    /**
     * Same inverse path for the hint text, writing it into the timerText LiveData, whose changes
     * flag bit 8.
     */
    public InverseBindingListener hintTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getText(OtpBindingImpl.this.hintText);
            PhoneVerifyViewModel viewModel = OtpBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> timerText = viewModel.timerText;
                if (timerText != null) {
                    timerText.setValue(text);
                }
            }
        }
    };
    /**
     * Bits: 1 resendEnabled, 2 loadingAlias, 4 countryCode, 8 timerText, 16 phoneNumber, 32
     * otpStep, 64 presenter complete, 128 presenter filled, 256 new presenter, 512 new view model,
     * 1024 full invalidation. It holds all ones until the constructor's invalidateAll sets it to
     * 1024.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView1;
    public final ConstraintLayout mboundView10;
    /**
     * Each listener carries the id that onTextChanged, onKey or onClick switch on; which view gets
     * which listener is decided in executeBindings.
     */
    public final TextChangeListener mCallback28;
    public final TextChangeListener mCallback29;
    public final KeyHandler mCallback30;
    public final ClickListener mCallback31;
    public final TextChangeListener mCallback32;
    public final TextChangeListener mCallback33;
    public final TextChangeListener mCallback34;
    public final TextChangeListener mCallback36;
    public final ClickListener mCallback37;

    static {
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.btn_back_nav, 17);
    }

    public OtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the 16 views with binding expressions plus the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private OtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[12], (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11], (TextInputEditText) bindings[3], (MaterialTextView) bindings[6], (ProgressBar) bindings[15], (MaterialTextView) bindings[13], (TextInputLayout) bindings[2], (TextView) bindings[14]);
        // Clears the tags the layout carried for mapBindings to locate each bound view.
        this.button.setTag(null);
        this.cancelButton.setTag(null);
        this.editText.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        this.amountInput.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[5];
        this.mboundView10.setTag(null);
        this.otpuitxt1.setTag(null);
        this.progressBar.setTag(null);
        this.resendText.setTag(null);
        this.textInputLayout.setTag(null);
        this.hintText.setTag(null);
        this.setRootTag(root);
        // Ids here pair with the switch cases: 2 and 9 are clicks, 3 is the key handler, and 1 and
        // 4 to 8 are text changes.
        this.mCallback31 = new ClickListener(((ClickListener.ClickHandler)this), 9);
        this.mCallback28 = new TextChangeListener(((TextChangeListener.TextChangeCallback)this), 8);
        this.mCallback37 = new ClickListener(((ClickListener.ClickHandler)this), 2);
        this.mCallback29 = new TextChangeListener(((TextChangeListener.TextChangeCallback)this), 7);
        this.mCallback32 = new TextChangeListener(((TextChangeListener.TextChangeCallback)this), 4);
        this.mCallback33 = new TextChangeListener(((TextChangeListener.TextChangeCallback)this), 5);
        this.mCallback36 = new TextChangeListener(((TextChangeListener.TextChangeCallback)this), 6);
        this.mCallback34 = new TextChangeListener(((TextChangeListener.TextChangeCallback)this), 1);
        this.mCallback30 = new KeyHandler(((KeyHandler.KeyCallback)this), 3);
        // Comes last so the first pass sees every view and listener already assigned.
        this.invalidateAll();
    }

    /**
     * Routes text edits by listener id: 1 is the phone number box, 4 to 7 hand the first four code
     * boxes to the presenter in order, and 8 is the fifth box; without a presenter nothing
     * happens.
     */
    @Override
    public final void onTextChanged(int callbackId, Editable editable) {
        PinEntryController presenter = this.presenter;
        switch (callbackId) {
            case 1: {
                // The phone number counts as filled from ten characters on
                if (presenter != null) {
                    presenter.filled.e(editable.toString().length() >= 10);
                }
                break;
            }
            case 4: {
                if (presenter != null) {
                    presenter.onFirstDigitChanged(editable);
                }
                break;
            }
            case 5: {
                if (presenter != null) {
                    presenter.onSecondDigitChanged(editable);
                }
                break;
            }
            case 6: {
                if (presenter != null) {
                    presenter.onThirdDigitChanged(editable);
                }
                break;
            }
            case 7: {
                if (presenter != null) {
                    presenter.onFourthDigitChanged(editable);
                }
                break;
            }
            case 8: {
                if (presenter != null) {
                    // Stores the first character of the fifth box at index 4 and marks the code
                    // complete; an empty box changes neither. Example: typing 7 puts '7' in
                    // digits[4], and the change of complete reaches cancelButton.setEnabled
                    // through bit 64.
                    if (editable.toString().length() >= 1) {
                        presenter.digits[4] = editable.charAt(0);
                        presenter.complete.e(true);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Consumes every key while a view model is bound, returning true, but only key code 66 (Enter)
     * requests an OTP; with no view model the key is passed on.
     */
    @Override
    public final boolean onKey(View view, int keyCode) {
        PhoneVerifyViewModel viewModel = this.viewModel;
        boolean handled = false;
        if (viewModel != null) {
            handled = true;
            if (keyCode == 66) {
                viewModel.requestOtp();
            }
        }

        return handled;
    }

    /**
     * Id 2 is the main button and requests an OTP; id 9 is cancelButton and posts a new Event
     * wrapping true to resendResult. Both do nothing without a view model.
     */
    @Override
    public final void onClick(int callbackId, View view) {
        switch (callbackId) {
            case 2: {
                PhoneVerifyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestOtp();
                }
                break;
            }
            case 9: {
                PhoneVerifyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resendResult.setValue(new Event<>(Boolean.TRUE));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stores the presenter, flags bit 256 so every presenter-driven block reruns, and announces
     * property 7, the id setVariable maps to the presenter.
     */
    @Override
    public final void setPresenter(PinEntryController presenter) {
        this.presenter = presenter;
        synchronized(this) {
            this.mDirtyFlags |= 256;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock; changes that arrive while binding set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PinEntryController presenter = this.presenter;
        PhoneVerifyViewModel viewModel = this.viewModel;
        int hintTextVisibility = 0;
        boolean complete;
        boolean filled;
        // 0x5c0 is 1024|256|128|64: presenter state is read only when a presenter field, the
        // presenter itself or a full invalidation is pending.
        if ((dirtyFlags & 0x5c0L) != 0L) {
            // 0x540 picks complete (64) and 0x580 picks filled (128), each together with the
            // new-presenter and full-invalidation bits.
            if ((dirtyFlags & 0x540L) != 0L) {
                androidx.databinding.j_2 presenterComplete;
                if (presenter != null) {
                    presenterComplete = presenter.complete;
                } else {
                    presenterComplete = null;
                }
                // Local id 6 ties complete to onFieldChange case 6; passing null drops the
                // previous presenter's registration.
                updateRegistration(6, presenterComplete);
                if (presenterComplete != null) {
                    complete = presenterComplete.a;
                } else {
                    complete = false;
                }
            } else {
                complete = false;
            }
            if ((dirtyFlags & 0x580L) != 0L) {
                androidx.databinding.j_2 presenterFilled;
                if (presenter != null) {
                    presenterFilled = presenter.filled;
                } else {
                    presenterFilled = null;
                }
                updateRegistration(7, presenterFilled);
                if (presenterFilled != null) {
                    filled = presenterFilled.a;
                } else {
                    filled = false;
                }
            } else {
                filled = false;
            }
        } else {
            filled = false;
            complete = false;
        }
        String countryCode;
        String fullNumber;
        int otpStepVisibility;
        String phoneNumber;
        int progressVisibility;
        int phoneStepVisibility;
        String timerText;
        boolean resendEnabled;
        // 0x63f covers bits 1 to 32 plus new view model and full invalidation, so any pending
        // view-model input leads into this block.
        if ((dirtyFlags & 0x63fL) != 0L) {
            long resendFlags = dirtyFlags & 0x601L;
            if (resendFlags != 0L) {
                LiveData resendEnabledLive;
                if (viewModel != null) {
                    resendEnabledLive = viewModel.resendEnabled;
                } else {
                    resendEnabledLive = null;
                }
                updateLiveDataRegistration(0, resendEnabledLive);
                // resendEnabled is true only with a view model whose LiveData holds true, which
                // the resend span below depends on.
                resendEnabled = ViewDataBinding.safeUnbox(resendEnabledLive != null ? (Boolean) resendEnabledLive.getValue() : null);
                if (resendFlags != 0L) {
                    dirtyFlags |= resendEnabled ? 262144L : 131072L;
                }
                // Visibility 4 (INVISIBLE) hides the hint text while resend is possible but keeps
                // its space; otherwise it stays 0 (VISIBLE).
                if (resendEnabled) {
                    hintTextVisibility = 4;
                }
            } else {
                resendEnabled = false;
            }
            long loadingFlags = dirtyFlags & 0x602L;
            // The phone step defaults to GONE (8) and is shown only when otpStep is 1.
            phoneStepVisibility = 8;
            if (loadingFlags != 0L) {
                LiveData loadingLive;
                if (viewModel != null) {
                    loadingLive = viewModel.loadingAlias;
                } else {
                    loadingLive = null;
                }
                updateLiveDataRegistration(1, loadingLive);
                boolean loading = ViewDataBinding.safeUnbox(loadingLive != null ? (Boolean) loadingLive.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 65536L : 32768L;
                }
                // The progress bar is VISIBLE (0) while loading and GONE (8) otherwise; the 0 in
                // the else branch is never applied because the 0x602 guard below is off then.
                if (!loading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x614L) != 0L) {
                androidx.databinding.k_2 countryCodeField;
                androidx.databinding.k_2 phoneNumberField;
                if (viewModel != null) {
                    countryCodeField = viewModel.countryCode;
                    phoneNumberField = viewModel.phoneNumber;
                } else {
                    countryCodeField = null;
                    phoneNumberField = null;
                }
                // Both fields are re-registered together under local ids 2 and 4, since 0x614
                // fires for either one.
                updateRegistration(2, countryCodeField);
                updateRegistration(4, phoneNumberField);
                if (countryCodeField != null) {
                    countryCode = (String) countryCodeField.a;
                } else {
                    countryCode = null;
                }
                if (phoneNumberField != null) {
                    phoneNumber = (String) phoneNumberField.a;
                } else {
                    phoneNumber = null;
                }
                // Builds the number shown in the description from the country code, a hyphen and
                // the number via StringUtils.concat.
                fullNumber = StringUtils.concat(StringUtils.concat(countryCode, "-"), phoneNumber);
            } else {
                fullNumber = null;
                countryCode = null;
                phoneNumber = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData timerTextLive;
                if (viewModel != null) {
                    timerTextLive = viewModel.timerText;
                } else {
                    timerTextLive = null;
                }
                updateLiveDataRegistration(3, timerTextLive);
                if (timerTextLive != null) {
                    timerText = (String) timerTextLive.getValue();
                } else {
                    timerText = null;
                }
            } else {
                timerText = null;
            }
            long otpStepFlags = dirtyFlags & 0x620L;
            if (otpStepFlags != 0L) {
                androidx.databinding.l_2 otpStepField;
                if (viewModel != null) {
                    otpStepField = viewModel.otpStep;
                } else {
                    otpStepField = null;
                }
                updateRegistration(5, otpStepField);
                int otpStep;
                if (otpStepField != null) {
                    otpStep = otpStepField.a;
                } else {
                    otpStep = 0;
                }
                // Step 2 shows the code container and step 1 the phone container; any other value,
                // including 0 from a missing field, hides both. Example: otpStep 1 gives phone
                // visibility 0 and code visibility 8.
                boolean codeStep = otpStep == 2;
                boolean numberStep = otpStep == 1;
                if (otpStepFlags != 0L) {
                    dirtyFlags |= codeStep ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x620L) != 0L) {
                    dirtyFlags |= numberStep ? 4096L : 2048L;
                }
                otpStepVisibility = codeStep ? 0 : 8;
                if (numberStep) {
                    phoneStepVisibility = 0;
                }
            } else {
                // These zeros never reach a view: the visibility block below runs under the same
                // 0x620 bits, which are off here.
                otpStepVisibility = 0;
                phoneStepVisibility = 0;
            }
        } else {
            // With no view-model bits pending, none of the view-model blocks below run, so these
            // values go unread.
            otpStepVisibility = 0;
            fullNumber = null;
            hintTextVisibility = 0;
            countryCode = null;
            phoneNumber = null;
            progressVisibility = 0;
            resendEnabled = false;
            timerText = null;
            phoneStepVisibility = 0;
        }
        if ((dirtyFlags & 0x580L) != 0L) {
            // The main button tracks presenter filled, which onTextChanged case 1 sets from the
            // phone number length.
            this.button.setEnabled(filled);
        }

        // Listeners are attached only on the first bind
        if ((dirtyFlags & 0x400L) != 0L) {
            this.button.setOnClickListener(this.mCallback37);
            this.button.setOnKeyListener(this.mCallback30);
            this.cancelButton.setOnClickListener(this.mCallback31);
            BindingAdapters.bindTextWatcher(this.editText, this.mCallback32, null);
            BindingAdapters.bindTextWatcher(this.editText2, this.mCallback33, null);
            BindingAdapters.bindTextWatcher(this.editText3, this.mCallback36, null);
            BindingAdapters.bindTextWatcher(this.editText4, this.mCallback29, null);
            BindingAdapters.bindTextWatcher(this.editText5, this.mCallback28, null);
            // The phone number box gets both the length check (id 1) and the inverse listener;
            // hintText gets only the inverse listener.
            BindingAdapters.bindTextWatcher(this.amountInput, this.mCallback34, this.amountInputandroidTextAttrChanged);
            BindingAdapters.bindTextWatcher(this.hintText, null, this.hintTextandroidTextAttrChanged);
        }

        if ((dirtyFlags & 0x540L) != 0L) {
            // cancelButton, which also posts the resend event through id 9, is enabled by
            // presenter complete.
            this.cancelButton.setEnabled(complete);
        }

        if ((dirtyFlags & 0x610L) != 0L) {
            // Runs when the phone number itself changes, or on a new view model or full
            // invalidation, but not on a country code change, unlike the description.
            BindingAdapters.setText(this.amountInput, phoneNumber);
        }

        if ((dirtyFlags & 0x620L) != 0L) {
            this.mboundView1.setVisibility(phoneStepVisibility);
            this.mboundView10.setVisibility(otpStepVisibility);
        }

        if ((dirtyFlags & 0x614L) != 0L) {
            MaterialTextView description = this.otpuitxt1;
            // MessageFormat substitutes fullNumber for argument {0} of the description string.
            description.setText(MessageFormat.format(description.getResources().getString(R.string.txt_otp_page_description), fullNumber));
        }

        if ((dirtyFlags & 0x602L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 0x601L) != 0L) {
            MaterialTextView resend = this.resendText;
            Context context = resend.getContext();
            if (!resendEnabled) {
                resend.setText(context.getString(R.string.txt_otp_not_recived_before));
            } else {
                // Colors and links the text from "Resend" to the end
                String text = context.getString(R.string.txt_otp_not_recived_after);
                SpannableString spannable = new SpannableString(text);
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the string must contain "Resend", since indexOf
                // gives -1 otherwise and setSpan rejects a negative start.
                spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.textPink)), text.indexOf("Resend"),
                        text.length(), 33);
                // viewModel is non-null here because resendEnabled can be true only when a view
                // model supplied it.
                spannable.setSpan(viewModel.new ResendSpan(), text.indexOf("Resend"), text.length(), 33);
                resend.setText(spannable);
                // LinkMovementMethod lets clickable spans in the text respond to touches.
                resend.setMovementMethod(LinkMovementMethod.getInstance());
            }
            this.hintText.setVisibility(hintTextVisibility);
        }

        if ((dirtyFlags & 0x604L) != 0L) {
            // Shows the country code as the input layout's prefix text.
            this.textInputLayout.setPrefixText(countryCode);
        }

        if ((dirtyFlags & 0x608L) != 0L) {
            BindingAdapters.setText(this.hintText, timerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only 1024, which every guard in executeBindings includes, so the next pass
            // refreshes every view and attaches the listeners.
            this.mDirtyFlags = 1024;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered field's local id to its dirty bit: id n sets bit 1<<n, from 0 for
        // resendEnabled to 7 for presenter filled.
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelResendEnabled(((MutableLiveData)object), fieldId);
            }
            case 1: {
                return this.onChangeViewModelLoadingAlias(((LiveData)object), fieldId);
            }
            case 2: {
                return this.onChangeViewModelCountryCode(((androidx.databinding.k_2)object), fieldId);
            }
            case 3: {
                return this.onChangeViewModelTimerText(((MutableLiveData)object), fieldId);
            }
            case 4: {
                return this.onChangeViewModelPhoneNumber(((androidx.databinding.k_2)object), fieldId);
            }
            case 5: {
                return this.onChangeViewModelOtpStep(((androidx.databinding.l_2)object), fieldId);
            }
            case 6: {
                return this.onChangePresenterComplete(((androidx.databinding.j_2)object), fieldId);
            }
            case 7: {
                return this.onChangePresenterFilled(((androidx.databinding.j_2)object), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangePresenterComplete(androidx.databinding.j_2 complete, int fieldId) {
        // Only field id 0, a change of the whole value, counts; other ids leave the flags alone
        // and return false.
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 64;
        }

        return true;
    }

    private boolean onChangePresenterFilled(androidx.databinding.j_2 filled, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 128;
        }

        return true;
    }

    private boolean onChangeViewModelCountryCode(androidx.databinding.k_2 countryCode, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        return true;
    }

    private boolean onChangeViewModelLoadingAlias(LiveData loadingAlias, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        return true;
    }

    private boolean onChangeViewModelOtpStep(androidx.databinding.l_2 otpStep, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 32;
        }

        return true;
    }

    private boolean onChangeViewModelPhoneNumber(androidx.databinding.k_2 phoneNumber, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 16;
        }

        return true;
    }

    private boolean onChangeViewModelResendEnabled(MutableLiveData resendEnabled, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        return true;
    }

    private boolean onChangeViewModelTimerText(MutableLiveData timerText, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 8;
        }

        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids: 7 is the presenter and 25 the view model; any other id returns false.
        if(7 == variableId) {
            this.setPresenter(((PinEntryController)variable));
            return true;
        }

        if(25 == variableId) {
            this.setViewModel(((PhoneVerifyViewModel)variable));
            return true;
        }

        return false;
    }

    @Override
    public final void setViewModel(PhoneVerifyViewModel viewModel) {
        // Flags bit 512, which every view-model guard includes, and announces property 25.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 512;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }
}

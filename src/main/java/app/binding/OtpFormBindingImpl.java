/*
 * Binds the PIN and contact form: it places the inflated views in the base class fields, tracks
 * changes as a bitmask, and in executeBindings pushes state from the form model and view model
 * into the views. Input flows back by two routes. Numbered listeners call onTextChanged, onClick
 * and onKey, which switch on the id and call into the form model or the view model. Three inverse
 * watchers copy field text into view-model observables. Each observable read in executeBindings is
 * registered in a numbered slot, and onFieldChange turns a change in that slot into a dirty bit,
 * so the next pass re-reads only what changed.
 */
package app.binding;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.events.ObservableProfile;
import app.form.PinEntryController;
import app.util.event.Event;
import app.viewmodel.SignUpViewModel;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import listeners.ClickListener;
import listeners.KeyHandler;
import listeners.TextChangeListener;
import adapters.BindingAdapters;

/**
 * This one object is the callback target for every listener made in the constructor; each listener
 * carries a small integer id that the callback switches on.
 */
public final class OtpFormBindingImpl extends OtpFormBinding implements TextChangeListener.TextChangeCallback, ClickListener.ClickHandler, KeyHandler.KeyCallback {
    /**
     * Listener field names do not follow their ids; the constructor shows the id each one carries,
     * and executeBindings shows which view each is attached to.
     */
    public final ClickListener listener10;
    public final TextChangeListener listener11;
    public final TextChangeListener listener12;
    public final TextChangeListener listener2;
    public final ClickListener listener3;
    public final ClickListener listener4;
    public final ClickListener listener5;
    public final TextChangeListener listener6;
    public final TextChangeListener listener7;
    public final KeyHandler listener8;
    public final ClickListener listener9;
    public final TextChangeListener listener1;
    public final TextChangeListener listener;
    /**
     * Filled by the static block below and passed to mapBindings, which uses it to place the four
     * lookup-only views in slots 18 to 21.
     */
    public static final SparseIntArray mViewsWithIds = new SparseIntArray();
    /**
     * Inverse binding for codeInput: every text change copies the current text into
     * viewModel.phoneNumber, and executeBindings writes phoneNumber back into codeInput under bit
     * 0x10. The edit is dropped while viewModel or its phoneNumber field is null.
     */
    public androidx.databinding.h_2 codeWatcher = new androidx.databinding.h_2() {
        @Override
        public final void a() {
            String code = BindingAdapters.getText(OtpFormBindingImpl.this.codeInput);
            SignUpViewModel viewModel = OtpFormBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                androidx.databinding.k_2<String> phoneNumber = viewModel.phoneNumber;
                if ((phoneNumber == null ? 0 : 1) != 0) {
                    phoneNumber.e(code);
                }
            }
        }
    };
    /**
     * Copies emailInput's text into the timerText LiveData; executeBindings shows timerText in
     * emailInput under bit 0x4.
     */
    public androidx.databinding.h_2 emailWatcher = new androidx.databinding.h_2() {
        @Override
        public final void a() {
            String email = BindingAdapters.getText(OtpFormBindingImpl.this.emailInput);
            SignUpViewModel viewModel = OtpFormBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> timerText = viewModel.timerText;
                if ((timerText == null ? 0 : 1) != 0) {
                    timerText.setValue(email);
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into viewModel.email, which executeBindings writes back into
     * passwordInput under bit 0x2.
     */
    public androidx.databinding.h_2 passwordWatcher = new androidx.databinding.h_2() {
        @Override
        public final void a() {
            String password = BindingAdapters.getText(OtpFormBindingImpl.this.passwordInput);
            SignUpViewModel viewModel = OtpFormBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                androidx.databinding.k_2<String> email = viewModel.email;
                if ((email == null ? 0 : 1) != 0) {
                    email.e(password);
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written under this object's lock. Bits 0x1 to 0x80 follow
     * registration slots 0 to 7 (timerFinished, email, timerText, isPhoneVisible, phoneNumber,
     * otpState, complete, filled), 0x100 is formModel, 0x400 is viewModel and 0x800 is a full
     * refresh.
     */
    public long dirtyFlags;

    // Views without binding expressions, mapped to their slot in the bindings array.
    static {
        mViewsWithIds.put(R.id.toolbar, 18);
        mViewsWithIds.put(R.id.btn_back_nav, 19);
        mViewsWithIds.put(R.id.text_continue, 20);
        mViewsWithIds.put(R.id.button_group, 21);
    }

    public OtpFormBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        // mapBindings walks the inflated tree into 22 slots: slot 0 is the root scroll view, slots
        // 1 to 17 hold the bound views and slots 18 to 21 hold the views listed in mViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, mViewsWithIds));
    }

    // Takes the views resolved from the layout so they can be handed to the base constructor.
    private OtpFormBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the layout, not from the parameter order; for example, slot 13 is
        // cancelButton while slot 1 is bottomLayout.
        super(bindingComponent, root, (Button) bindings[13], (Button) bindings[14], (MaterialButton) bindings[10], (MaterialButton) bindings[16], (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[9], (LoginButton) bindings[17], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (MaterialTextView) bindings[11], (Button) bindings[3], (TextView) bindings[12], (TextInputEditText) bindings[2], (TextInputEditText) bindings[15]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[19];
        LinearLayout linearLayout = (LinearLayout) bindings[21];
        TextView textView = (TextView) bindings[20];
        Toolbar toolbar = (Toolbar) bindings[18];
        // Every bit is set here, but invalidateAll at the end of the constructor replaces the
        // value with 0x800, which every mask in executeBindings includes.
        this.dirtyFlags = -1L;
        // The tags were needed only for mapBindings to find these views; clearing them leaves each
        // view's tag free.
        this.cancelButton.setTag(null);
        this.nextButton.setTag(null);
        this.sendButton.setTag(null);
        this.confirmButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.loginButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.resendText.setTag(null);
        this.verifyButton.setTag(null);
        this.emailInput.setTag(null);
        this.codeInput.setTag(null);
        this.passwordInput.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The second argument is the id the callback receives. Ids 1 and 11 go to codeInput and
        // passwordInput, ids 3 to 7 to the five digit boxes, ids 2, 8, 9, 10 and 12 are clicks,
        // and id 13 is confirmButton's key listener.
        this.listener12 = new listeners.TextChangeListener(this, 4);
        this.listener9 = new listeners.ClickListener(this, 12);
        this.listener7 = new listeners.TextChangeListener(this, 7);
        this.listener6 = new listeners.TextChangeListener(this, 5);
        this.listener8 = new listeners.KeyHandler(this, 13);
        this.listener2 = new listeners.TextChangeListener(this, 1);
        this.listener5 = new listeners.ClickListener(this, 9);
        this.listener4 = new listeners.ClickListener(this, 8);
        this.listener3 = new listeners.ClickListener(this, 2);
        this.listener10 = new listeners.ClickListener(this, 10);
        this.listener11 = new listeners.TextChangeListener(this, 6);
        this.listener1 = new listeners.TextChangeListener(this, 3);
        this.listener = new listeners.TextChangeListener(this, 11);
        // Schedules the first full pass, which also attaches every listener created above.
        invalidateAll();
    }

    /**
     * Dispatches on the listener id; each branch does nothing while the model it needs is null.
     * validEmail is only a shared flag: it starts true and is cleared for a null model or, for id
     * 1, for a short input.
     */
    @Override
    public final void onTextChanged(int viewId, Editable editable) {
        boolean validEmail = true;
        if (viewId != 1) {
            if (viewId != 11) {
                if (viewId != 3) {
                    if (viewId != 4) {
                        if (viewId != 5) {
                            if (viewId != 6) {
                                // Id 7 is fifthInput's listener, and unlike the other digit boxes
                                // it is handled inline.
                                if (viewId == 7) {
                                    PinEntryController formModel = this.formModel;
                                    if ((formModel != null ? 1 : 0) != 0) {
                                        formModel.getClass();
                                        // Keeps only the first character of the fifth box, in
                                        // digits[4], and sets complete once all five boxes hold
                                        // a digit. An empty edit changes neither.
                                        if (editable.toString().length() >= 1) {
                                            formModel.digits[4] = editable.charAt(0);
                                            formModel.complete.e(formModel.allTyped());
                                        }
                                    }
                                }
                            } else {
                                // Ids 6, 5, 4 and 3 (fourthInput down to firstInput) pass the raw
                                // Editable to the matching PinEntryController handler.
                                PinEntryController formModel = this.formModel;
                                if (formModel == null) {
                                    validEmail = false;
                                }
                                if (validEmail) {
                                    formModel.onFourthDigitChanged(editable);
                                }
                            }
                        } else {
                            PinEntryController formModel = this.formModel;
                            if (formModel == null) {
                                validEmail = false;
                            }
                            if (validEmail) {
                                formModel.onThirdDigitChanged(editable);
                            }
                        }
                    } else {
                        PinEntryController formModel = this.formModel;
                        if (formModel == null) {
                            validEmail = false;
                        }
                        if (validEmail) {
                            formModel.onSecondDigitChanged(editable);
                        }
                    }
                } else {
                    PinEntryController formModel = this.formModel;
                    if (formModel == null) {
                        validEmail = false;
                    }
                    if (validEmail) {
                        formModel.onFirstDigitChanged(editable);
                    }
                }
            } else {
                SignUpViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    validEmail = false;
                }
                if (validEmail) {
                    viewModel.getClass();
                    // Id 11 is passwordInput's listener; the text is trimmed so that surrounding
                    // spaces do not fail either pattern.
                    String input = editable.toString().trim();
                    // Both flags are recomputed on every edit. The phone test also requires digits
                    // only, so "555-1234" can match Patterns.PHONE yet fails [0-9]+, while
                    // "5551234" passes both checks.
                    viewModel.isEmailValid = Patterns.EMAIL_ADDRESS.matcher(input).matches();
                    viewModel.isPhoneValid = Patterns.PHONE.matcher(input).matches() && input.matches("[0-9]+");
                    // Every edit clears the agreement flag and passes null to countryCode, so an
                    // earlier agreement does not survive a change to the text.
                    viewModel.isAgreed = false;
                    viewModel.countryCode.e(null);
                }
            }
        } else {
            PinEntryController formModel = this.formModel;
            if ((formModel != null ? 1 : 0) != 0) {
                // Id 1 is codeInput: filled becomes true only at 10 or more characters, so 9
                // characters give false and 10 give true. filled then drives verifyButton's
                // enabled state in executeBindings.
                if (editable.toString().length() < 10) {
                    validEmail = false;
                }
                formModel.filled.e(validEmail);
            }
        }
    }

    /**
     * Attached to confirmButton. keyCode 66 is KeyEvent.KEYCODE_ENTER, which calls submitEmail
     * just like a confirmButton click (id 12). The method returns true for every key, Enter or
     * not, while viewModel is set, and returns false only when viewModel is null.
     */
    @Override
    public final boolean onKey(View v, int keyCode) {
        SignUpViewModel viewModel = this.viewModel;
        boolean z = true;
        if ((viewModel != null ? 1 : 0) != 0) {
            if (keyCode == 66) {
                viewModel.submitEmail();
            } else {
                viewModel.getClass();
            }
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Click ids map as follows: 2 (verifyButton) calls sendOtp, 8 (sendButton) posts closeEvent, 9
     * (cancelButton) posts loginEvent, 10 (nextButton) posts retryEvent and 12 (confirmButton)
     * calls submitEmail. Any other id falls through and does nothing.
     */
    @Override
    public final void onClick(int index, View view) {
        boolean z = false;
        boolean retryFlag = true;
        if (index != 2) {
            switch (index) {
                case 8:
                    SignUpViewModel closeViewModel = this.viewModel;
                    if (closeViewModel != null) {
                        z = true;
                    }
                    if ((z ? 1 : 0) != 0) {
                        closeViewModel.getClass();
                        // Each click posts a new Event holding true; LiveData.setValue must run on
                        // the main thread, which is where click callbacks arrive.
                        closeViewModel.closeEvent.setValue(new Event<>(true));
                    }
                    break;
                case 9:
                    SignUpViewModel loginViewModel = this.viewModel;
                    if (loginViewModel != null) {
                        z = true;
                    }
                    if ((z ? 1 : 0) != 0) {
                        loginViewModel.getClass();
                        loginViewModel.loginEvent.setValue(new Event<>(true));
                    }
                    break;
                case 10:
                    SignUpViewModel retryViewModel = this.viewModel;
                    if (retryViewModel == null) {
                        retryFlag = false;
                    }
                    if (retryFlag) {
                        retryViewModel.getClass();
                        retryViewModel.retryEvent.setValue(new Event<>(true));
                    }
                    break;
                case 12:
                    SignUpViewModel submitViewModel = this.viewModel;
                    if (submitViewModel == null) {
                        retryFlag = false;
                    }
                    if (retryFlag) {
                        submitViewModel.submitEmail();
                    }
                    break;
            }
        } else {
            SignUpViewModel sendOtpViewModel = this.viewModel;
            if (sendOtpViewModel == null) {
                retryFlag = false;
            }
            if (retryFlag) {
                sendOtpViewModel.sendOtp();
            }
        }
    }

    /**
     * Sets bit 0x100, which only the complete and filled masks include. The next pass therefore
     * re-registers those two fields on the new model and refreshes sendButton and verifyButton.
     * Property id 7 matches the id used in setVariable.
     */
    @Override
    public final void setFormModel(PinEntryController formModel) {
        this.formModel = formModel;
        // The lock keeps this update from racing with executeBindings, which reads and clears
        // dirtyFlags.
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Sets bit 0x400, which every view-model mask (0xc01 to 0xc20) includes. The next pass
     * re-reads all six view-model observables and re-registers them on the new instance. Property
     * id 25 matches the id used in setVariable.
     */
    @Override
    public final void setViewModel(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot index changes; the slots are the ones used by
     * updateRegistration and updateLiveDataRegistration in executeBindings. Only mask 0, the id
     * for a change to the whole value, sets that slot's bit (1 shifted left by index) and returns
     * true to request a rebind. Other property ids and unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int index, Object obj, int mask) {
        boolean z = true;
        switch (index) {
            case 0:
                MutableLiveData<Boolean> timerFinished = (MutableLiveData) obj;
                if (mask == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else {
                    z = false;
                }
                break;
            case 1:
                androidx.databinding.k_2<String> email = (androidx.databinding.k_2) obj;
                if (mask == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    z = false;
                }
                break;
            case 2:
                MutableLiveData<String> timerText = (MutableLiveData) obj;
                if (mask == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else {
                    z = false;
                }
                break;
            case 3:
                androidx.databinding.j_2 isPhoneVisible = (androidx.databinding.j_2) obj;
                if (mask == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                } else {
                    z = false;
                }
                break;
            case 4:
                androidx.databinding.k_2<String> phoneNumber = (androidx.databinding.k_2) obj;
                if (mask == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                    }
                } else {
                    z = false;
                }
                break;
            case 5:
                androidx.databinding.l_2 otpState = (androidx.databinding.l_2) obj;
                if (mask == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20;
                    }
                } else {
                    z = false;
                }
                break;
            case 6:
                androidx.databinding.j_2 complete = (androidx.databinding.j_2) obj;
                if (mask == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40;
                    }
                } else {
                    z = false;
                }
                break;
            case 7:
                androidx.databinding.j_2 filled = (androidx.databinding.j_2) obj;
                if (mask == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80;
                    }
                } else {
                    z = false;
                }
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change that arrives mid-pass sets
     * bits for the next pass instead of being lost. Each value is re-read and re-registered, and
     * each view written, only when its mask matches. For example, a change in otpState sets 0x20,
     * and 0x20 & 0xc20 is nonzero, so only the topLayout and bottomLayout visibilities are
     * recomputed and written.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PinEntryController formModel = this.formModel;
        SignUpViewModel viewModel = this.viewModel;
        boolean complete;
        boolean filled;
        // 0x9c0 covers everything read from formModel: a full refresh, formModel itself, and its
        // complete and filled fields.
        if ((0x9c0L & dirty) != 0L) {
            if ((dirty & 0x940L) != 0L) {
                androidx.databinding.j_2 completeField;
                if (formModel != null) {
                    completeField = formModel.complete;
                } else {
                    completeField = null;
                }
                // Re-registering slot 6 moves the listener onto the current model's field, or
                // removes it when the field is null, so a replaced model no longer triggers
                // rebinds.
                updateRegistration(6, completeField);
                if (completeField != null) {
                    complete = completeField.a;
                } else {
                    complete = false;
                }
            } else {
                complete = false;
            }
            if ((dirty & 0x980L) != 0L) {
                androidx.databinding.j_2 filledField;
                if (formModel != null) {
                    filledField = formModel.filled;
                } else {
                    filledField = null;
                }
                updateRegistration(7, filledField);
                if (filledField != null) {
                    filled = filledField.a;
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
        boolean timerFinished;
        int emailInputVisibility;
        String timerValue;
        int loginVisibility;
        String phoneValue;
        int otpLayoutVisibility;
        int otpTimerVisibility;
        String emailFieldValue;
        // 0xc3f covers a full refresh, viewModel itself and slots 0 to 5.
        if ((0xc3fL & dirty) != 0L) {
            long timerDirty = dirty & 0xc01L;
            if (timerDirty != 0L) {
                LiveData timerFinishedData;
                if (viewModel != null) {
                    timerFinishedData = viewModel.timerFinished;
                } else {
                    timerFinishedData = null;
                }
                updateLiveDataRegistration(0, timerFinishedData);
                // safeUnbox turns a null value into false, so a null viewModel leaves emailInput
                // visible and the resend text in its plain form.
                timerFinished = ViewDataBinding.safeUnbox(timerFinishedData != null ? (Boolean) timerFinishedData.getValue() : null);
                if (timerDirty != 0L) {
                    dirty |= timerFinished ? 524288L : 262144L;
                }
                // 4 is View.INVISIBLE and 0 is View.VISIBLE: once the timer has finished,
                // emailInput hides but keeps its space in the layout.
                emailInputVisibility = timerFinished ? 4 : 0;
            } else {
                timerFinished = false;
                emailInputVisibility = 0;
            }
            if ((dirty & 0xc02L) != 0L) {
                androidx.databinding.k_2 emailField;
                if (viewModel != null) {
                    emailField = viewModel.email;
                } else {
                    emailField = null;
                }
                updateRegistration(1, emailField);
                if (emailField != null) {
                    emailFieldValue = (String) emailField.a;
                } else {
                    emailFieldValue = null;
                }
            } else {
                emailFieldValue = null;
            }
            if ((dirty & 0xc04L) != 0L) {
                LiveData timerTextData;
                if (viewModel != null) {
                    timerTextData = viewModel.timerText;
                } else {
                    timerTextData = null;
                }
                updateLiveDataRegistration(2, timerTextData);
                if (timerTextData != null) {
                    timerValue = (String) timerTextData.getValue();
                } else {
                    timerValue = null;
                }
            } else {
                timerValue = null;
            }
            long phoneVisibleDirty = dirty & 0xc08L;
            if (phoneVisibleDirty != 0L) {
                androidx.databinding.j_2 phoneVisibleField;
                if (viewModel != null) {
                    phoneVisibleField = viewModel.isPhoneVisible;
                } else {
                    phoneVisibleField = null;
                }
                updateRegistration(3, phoneVisibleField);
                boolean phoneVisible;
                if (phoneVisibleField != null) {
                    phoneVisible = phoneVisibleField.a;
                } else {
                    phoneVisible = false;
                }
                if (phoneVisibleDirty != 0L) {
                    dirty |= phoneVisible ? 8192L : 4096L;
                }
                // A false or missing isPhoneVisible gives View.GONE (8), which removes loginButton
                // from the layout; true shows it.
                if (!phoneVisible) {
                    loginVisibility = 8;
                } else {
                    loginVisibility = 0;
                }
            } else {
                loginVisibility = 0;
            }
            if ((dirty & 0xc10L) != 0L) {
                androidx.databinding.k_2 phoneField;
                if (viewModel != null) {
                    phoneField = viewModel.phoneNumber;
                } else {
                    phoneField = null;
                }
                updateRegistration(4, phoneField);
                if (phoneField != null) {
                    phoneValue = (String) phoneField.a;
                } else {
                    phoneValue = null;
                }
            } else {
                phoneValue = null;
            }
            long otpStateDirty = dirty & 0xc20L;
            if (otpStateDirty != 0L) {
                androidx.databinding.l_2 otpStateField;
                if (viewModel != null) {
                    otpStateField = viewModel.otpState;
                } else {
                    otpStateField = null;
                }
                updateRegistration(5, otpStateField);
                int otpState;
                if (otpStateField != null) {
                    otpState = otpStateField.a;
                } else {
                    otpState = 0;
                }
                // otpState 2 shows topLayout and otpState 1 shows bottomLayout. Any other value,
                // including 0 for a null field, leaves both invisible; for example, otpState 1
                // gives top 4 and bottom 0.
                boolean isSecondStep = otpState == 2;
                boolean isFirstStep = otpState == 1;
                if (otpStateDirty != 0L) {
                    dirty |= isSecondStep ? 131072L : 65536L;
                }
                if ((dirty & 0xc20L) != 0L) {
                    dirty |= isFirstStep ? 32768L : 16384L;
                }
                otpLayoutVisibility = isSecondStep ? 0 : 4;
                otpTimerVisibility = isFirstStep ? 0 : 4;
            } else {
                otpLayoutVisibility = 0;
                otpTimerVisibility = 0;
            }
        } else {
            otpLayoutVisibility = 0;
            otpTimerVisibility = 0;
            emailFieldValue = null;
            timerValue = null;
            timerFinished = false;
            loginVisibility = 0;
            phoneValue = null;
            emailInputVisibility = 0;
        }
        // Listeners and watchers are attached only on a full refresh, that is, after construction
        // or invalidateAll; setting a model later does not attach them again.
        if ((0x800L & dirty) != 0L) {
            this.cancelButton.setOnClickListener(this.listener5);
            this.nextButton.setOnClickListener(this.listener10);
            this.sendButton.setOnClickListener(this.listener4);
            this.confirmButton.setOnClickListener(this.listener9);
            this.confirmButton.setOnKeyListener(this.listener8);
            // firstInput to fifthInput get ids 3 to 7, matching the digit branches in
            // onTextChanged.
            BindingAdapters.setTextWatcher(this.firstInput, this.listener1, null);
            BindingAdapters.setTextWatcher(this.secondInput, this.listener12, null);
            BindingAdapters.setTextWatcher(this.thirdInput, this.listener6, null);
            BindingAdapters.setTextWatcher(this.fourthInput, this.listener11, null);
            BindingAdapters.setTextWatcher(this.fifthInput, this.listener7, null);
            this.verifyButton.setOnClickListener(this.listener3);
            // emailInput gets only its inverse watcher and no change listener; codeInput and
            // passwordInput get both, with ids 1 and 11.
            BindingAdapters.setTextWatcher(this.emailInput, null, this.emailWatcher);
            BindingAdapters.setTextWatcher(this.codeInput, this.listener2, this.codeWatcher);
            BindingAdapters.setTextWatcher(this.passwordInput, this.listener, this.passwordWatcher);
        }
        if ((dirty & 0x940L) != 0L) {
            // sendButton follows formModel.complete, which the digit handlers update.
            this.sendButton.setEnabled(complete);
        }
        if ((dirty & 0xc08L) != 0L) {
            this.loginButton.setVisibility(loginVisibility);
        }
        if ((dirty & 0xc20L) != 0L) {
            this.topLayout.setVisibility(otpLayoutVisibility);
            this.bottomLayout.setVisibility(otpTimerVisibility);
        }
        if ((dirty & 0xc01L) != 0L) {
            MaterialTextView resendText = this.resendText;
            Context context = resendText.getContext();
            // Before the timer finishes, a plain string is shown; after it finishes, the part from
            // "Resend" to the end is coloured and given the view model's span.
            if (!timerFinished) {
                resendText.setText(context.getString(R.string.txt_otp_not_recived_before));
            } else {
                String resendLabel = context.getString(R.string.txt_otp_not_recived_after);
                SpannableString resendSpannable = new SpannableString(resendLabel);
                // The label must contain "Resend", because otherwise indexOf returns -1, which
                // setSpan rejects as a start. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge does not extend the span.
                resendSpannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.textPink)), resendLabel.indexOf("Resend"), resendLabel.length(), 33);
                // viewModel is non-null here, because timerFinished can be true only when it was
                // read from viewModel.
                resendSpannable.setSpan(viewModel.new ResendClickableSpan(), resendLabel.indexOf("Resend"), resendLabel.length(), 33);
                resendText.setText(resendSpannable);
                // LinkMovementMethod dispatches taps on the text to any ClickableSpan it contains.
                resendText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            this.emailInput.setVisibility(emailInputVisibility);
        }
        if ((0x980L & dirty) != 0L) {
            // verifyButton follows formModel.filled, which onTextChanged sets true once codeInput
            // holds 10 or more characters.
            this.verifyButton.setEnabled(filled);
        }
        if ((0xc04L & dirty) != 0L) {
            // These three writes complete the two-way pairs: emailInput shows timerText, codeInput
            // shows phoneNumber and passwordInput shows email.
            BindingAdapters.setText(this.emailInput, timerValue);
        }
        if ((dirty & 0xc10L) != 0L) {
            BindingAdapters.setText(this.codeInput, phoneValue);
        }
        if ((dirty & 0xc02L) != 0L) {
            BindingAdapters.setText(this.passwordInput, emailFieldValue);
        }
    }

    /**
     * Returns true while any bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Replaces the bits with 0x800 instead of adding to them; because every mask includes 0x800,
     * the next pass rewrites every view and attaches the listeners again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    /**
     * Generic setter by variable id: 7 sets the form model and 25 sets the view model. A value of
     * the wrong type fails its cast with ClassCastException, and any id other than 7, 11 or 25
     * returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (7 == variableId) {
            setFormModel((PinEntryController) object);
        } else if (11 == variableId) {
            ObservableProfile observableProfile = (ObservableProfile) object;
        } else if (25 != variableId) {
            return false;
        } else {
            setViewModel((SignUpViewModel) object);
        }
        return true;
    }
}

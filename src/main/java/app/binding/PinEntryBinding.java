/*
 * Drives a PIN entry form from a PinLockViewModel. executeBindings copies the view model's
 * password field into the edit box, enables confirm once the text reaches four characters, labels
 * the confirm button from a step number and shows a title read from a string resource id. Three
 * observed sources are registered at local ids 0, 1 and 2, and onFieldChange maps their changes to
 * dirty bits 0x1, 0x2 and 0x4. Bit 0x8 marks a new view model and 0x10 a full rebind. Edits flow
 * back through passwordListener, and both buttons forward clicks to the view model's onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bellarix.video.R;

import app.form.BindingAdapters;
import app.viewmodel.PinLockViewModel;
import callback.ClickListener;

public final class PinEntryBinding extends ActionButtonsBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Writes the edited text back into viewModel.passwordField
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // This runs on user edits once setTextWatcher has installed the listener. With no view
            // model or a null password field, the edit stays in the view only.
            String password = BindingAdapters.getText(PinEntryBinding.this.passwordEdit);
            PinLockViewModel viewModel = PinEntryBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.k_2<String> viewModelPasswordField = viewModel.passwordField;
                if (viewModelPasswordField != null) {
                    viewModelPasswordField.e(password);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1L;
    public final AppCompatEditText passwordEdit;
    public final ClickListener focusCallback;
    public final ClickListener clickCallback;

    static {
        // These ids take slots 5 and 6, after the five bound views in slots 0 to 4.
        viewsWithIds.put(R.id.pin_root, 5);
        viewsWithIds.put(R.id.set_security_instructions, 6);
    }

    public PinEntryBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 is the ScrollView root, 1 the message text, 2 the edit box, 3
        // the clear button and 4 the confirm button, while 5 and 6 come from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private PinEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3], (Button) bindings[4],
              (AppCompatTextView) bindings[1]);
        this.clearBtn.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.passwordEdit = (AppCompatEditText) bindings[2];
        passwordEdit.setTag(null);
        this.confirmBtn.setTag(null);
        this.currentSecurityPinMsg.setTag(null);
        setRootTag(root);
        // listeners
        focusCallback = new ClickListener(this, 2);
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int __internalMethodId, View callbackArg) {
        // Both ids pass the clicked view to viewModel.onClick, so the view model receives the view
        // itself to tell clear from confirm. A null view model drops the click.
        switch (__internalMethodId) {
            case 1: {
                PinLockViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg);
                }
                break;
            }
            case 2: {
                PinLockViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    public final void setViewModel(PinLockViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three source masks, so a new view model makes executeBindings
            // re-read and re-register the password field, the title and the step.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PinLockViewModel viewModel = this.viewModel;
        String password;
        boolean passwordComplete;
        String title;
        int step;
        // Mask 0x1f is any of the five bits. With none set, every value keeps its default and no
        // view is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                androidx.databinding.k_2 viewModelPasswordField;
                if (viewModel != null) {
                    viewModelPasswordField = viewModel.passwordField;
                } else {
                    viewModelPasswordField = null;
                }
                // Local id 0 must match the password branch of onFieldChange.
                updateRegistration(0, viewModelPasswordField);
                if (viewModelPasswordField != null) {
                    password = (String) viewModelPasswordField.a;
                } else {
                    password = null;
                }
                // a PIN needs at least four characters before it can be confirmed
                if ((password != null ? password.length() : 0) >= 4) {
                    // For example, "123" has length 3 and leaves confirm disabled, "1234" enables
                    // it, and a null password counts as length 0.
                    passwordComplete = true;
                } else {
                    passwordComplete = false;
                }
            } else {
                password = null;
                passwordComplete = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData viewModelTitleLive;
                if (viewModel != null) {
                    viewModelTitleLive = viewModel.titleLive;
                } else {
                    viewModelTitleLive = null;
                }
                // LiveData at local id 1 is observed only while a lifecycle owner is set on this
                // binding.
                updateLiveDataRegistration(1, viewModelTitleLive);
                // The title LiveData holds a string resource id. A null value unboxes to 0 before
                // getString resolves it through the root view's context.
                int titleRes = ViewDataBinding.safeUnbox(
                        viewModelTitleLive != null ? (Integer) viewModelTitleLive.getValue() : null);
                title = getRoot().getContext().getString(titleRes);
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData viewModelStepLive;
                if (viewModel != null) {
                    viewModelStepLive = viewModel.stepLive;
                } else {
                    viewModelStepLive = null;
                }
                updateLiveDataRegistration(2, viewModelStepLive);
                // A null step unboxes to 0, which matches none of the labels below.
                step = ViewDataBinding.safeUnbox(
                        viewModelStepLive != null ? (Integer) viewModelStepLive.getValue() : null);
            } else {
                step = 0;
            }
        } else {
            step = 0;
            password = null;
            passwordComplete = false;
            title = null;
        }
        // The listeners and the text watcher are attached only on a full rebind, which the
        // constructor's invalidateAll provides.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.clearBtn.setOnClickListener(clickCallback);
            BindingAdapters.setTextWatcher(this.passwordEdit, null, passwordListener);
            this.confirmBtn.setOnClickListener(focusCallback);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The edit box text and the confirm button's enabled state come from the same read, so
            // they update together.
            BindingAdapters.setText(this.passwordEdit, password);
            this.confirmBtn.setEnabled(passwordComplete);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // Step 1 labels confirm as next, 2 as confirm and 3 as authenticate. Any other step, 0
            // included, leaves the current label in place.
            if (step != 1) {
                if (step != 2) {
                    if (step == 3) {
                        this.confirmBtn.setText(R.string.authenticate);
                    }
                } else {
                    this.confirmBtn.setText(R.string.confirm);
                }
            } else {
                this.confirmBtn.setText(R.string.next);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters.setText(this.currentSecurityPinMsg, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids 0, 1 and 2 are the registrations made in executeBindings and set bits 0x1, 0x2
        // and 0x4. Only fieldId 0 marks a source dirty, and an unknown local id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData viewModelStepLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData viewModelTitleLive = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.databinding.k_2 viewModelPasswordField = (androidx.databinding.k_2) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 25, the view model, is accepted; any other id returns false.
        if (25 == variableId) {
            setViewModel((PinLockViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds the change-password screen: two text inputs, a submit button and a progress bar, driven by
 * a SettingsViewModel and a ProgressHolder form state. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and pushes just the affected values into the views. The new-password input shows subtitleText
 * and the confirm input shows titleText, and the two InverseBindingListener fields write edits
 * back into those fields. Text edits also reach onTextChanged, which validates against
 * formState.source and toggles submit, and a submit click sends a reset request built from the
 * view model's text fields.
 */
package app.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bellarix.video.R;

import adapters.BindingAdapters;
import app.callback.ClickListener;
import app.callback.TextChangeListener;
import app.form.ProgressHolder;
import app.repository.ApiClient;
import app.repository.ResetPasswordRequest;
import app.util2.AppUtils;
import app.viewmodel.ReminderErrorHandler;
import app.viewmodel.SignInResultHandler;
import app.viewmodel.SettingsViewModel;

public final class ChangePasswordBinding extends ChangePasswordBindingBase implements ClickListener.ClickHandler, TextChangeListener.TextChangeCallback {

    /**
     * Maps layout ids of views that have no binding expression to their slots in the array built
     * by mapBindings: the logo at 5 and the two TextInputLayouts at 6 and 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Built with id 3, but onClick does not read its viewId, so every click it delivers goes down
     * the same path.
     */
    public final ClickListener submitClickListener;
    /**
     * The ids 1 and 2 given to the two text listeners are the values onTextChanged branches on: 1
     * for the confirm input, 2 for the new-password input.
     */
    public final TextChangeListener confirmPasswordTextListener;
    public final TextChangeListener newPasswordTextListener;
    /**
     * Dirty bits: 1 subtitleText, 2 loadingLive, 4 formState.valid, 8 titleText, 16 formState,
     * 32 viewModel, 64 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array; the views listed in sViewsWithIds land at 5 to 7 and
        // the other slots hold the views this binding writes to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the base fields as 4 submit, 3 new-password input, 2 confirm input and 1
        // progress bar; newPasswordLayout takes slot 7 (tv_input_newConfPassword) and
        // confirmPasswordLayout slot 6 (tv_input_newPassword).
        super(bindingComponent, root, (MaterialButton) bindings[4], (TextInputEditText) bindings[3], (TextInputEditText) bindings[2], (ProgressBar) bindings[1], (TextInputLayout) bindings[7], (TextInputLayout) bindings[6]);
        ImageView logoView = (ImageView) bindings[5];
        this.submitButton.setTag((Object)null);
        this.newPasswordInput.setTag((Object)null);
        this.confirmPasswordInput.setTag((Object)null);
        ((FrameLayout) bindings[0]).setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.setRootTag(root);
        this.submitClickListener = new ClickListener(this, 3);
        this.confirmPasswordTextListener = new TextChangeListener(this, 1);
        this.newPasswordTextListener = new TextChangeListener(this, 2);
        // invalidateAll replaces the -1 start value with the full-rebind bit alone, so the first
        // executeBindings attaches the listeners and reads every value.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.img_laltenLogo, 5);
        sViewsWithIds.put(R.id.tv_input_newPassword, 6);
        sViewsWithIds.put(R.id.tv_input_newConfPassword, 7);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing loses nothing, because bit 64 is part of every mask in
            // executeBindings and so forces every step.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until an executeBindings pass clears the bits, and again
            // after any setter or observed change.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7 and 25 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and changes no state.
        if (7 == variableId) {
            this.setFormState((ProgressHolder) variable);
        } else {
            if (25 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setViewModel((SettingsViewModel) variable);
        }

        return variableSet;
    }

    @Override
    public final void setFormState(@Nullable ProgressHolder formState) {
        // Bit 16 is in mask 84, so a new form state re-registers its valid flag and re-applies the
        // submit state on the next pass.
        this.formState = formState;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable SettingsViewModel viewModel) {
        // Bit 32 is in masks 107, 97, 98 and 104, so a new view model re-registers its three
        // observed fields and refreshes both inputs and the progress bar; the submit state (mask
        // 84) is not touched.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids match the updateRegistration calls: 0 subtitleText, 1 loadingLive, 2
        // formState.valid, 3 titleText. Each maps to one dirty bit.
        switch (localFieldId) {
            case 0:
                ObservableField newPassword = (ObservableField)object;
                // In every case only fieldId 0 marks the slot dirty; returning true tells
                // ViewDataBinding a rebind is needed, and other field ids return false.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    changed = true;
                }

                return changed;
            case 1:
                LiveData loading = (LiveData)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }

                    changed = true;
                }

                return changed;
            case 2:
                ObservableBoolean valid = (ObservableBoolean)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }

                    changed = true;
                }

                return changed;
            case 3:
                ObservableField confirmPassword = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }

                    changed = true;
                }

                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void onTextChanged(int viewId, @Nullable Editable editable) {
        boolean formStateJavaLangObjectNull;
        ProgressHolder fs;
        boolean boolVar;
        TextInputEditText input;
        // Both branches read views through formState.source rather than this binding's own fields,
        // do nothing while formState is null, and ignore any viewId other than 1 or 2.
        if (viewId != 1) {
            if (viewId == 2) {
                fs = this.formState;
                formStateJavaLangObjectNull = fs != null;
                if (formStateJavaLangObjectNull) {
                    input = fs.source.newPasswordInput;
                    if (input != null) {

                        // On a new-password edit, the result of validatePasswordMatch on the
                        // confirm input, the new input and newPasswordLayout becomes the submit
                        // button's enabled state.
                        boolVar = AppUtils.validatePasswordMatch(fs.source.confirmPasswordInput, input, fs.source.newPasswordLayout);
                        fs.source.submitButton.setEnabled(boolVar);
                    }
                }
            }
        } else {
            fs = this.formState;
            formStateJavaLangObjectNull = fs != null;
            if (formStateJavaLangObjectNull) {
                input = fs.source.confirmPasswordInput;
                if (input != null) {
                    // On a confirm edit, validatePassword also gets 50 and both layouts. Its
                    // result sets submit until the next pass that includes mask 84 overwrites it
                    // from formState.valid.
                    boolVar = AppUtils.validatePassword(input, fs.source.newPasswordInput, 50, fs.source.confirmPasswordLayout, fs.source.newPasswordLayout);
                    fs.source.submitButton.setEnabled(boolVar);
                }
            }
        }

    }

    @Override
    public final void onClick(int viewId, View v) {

        // Without a view model the click does nothing.
        SettingsViewModel vm = this.viewModel;
        boolean viewModelNotNull = vm != null;
        if (viewModelNotNull) {
            // loading is set to true before the request is built, and both result handlers receive
            // the same view model.
            vm.loading.setValue(Boolean.TRUE);
            ApiClient apiClient = vm.apiClient;
            String accountValue = vm.accountText.get();
            String titleValue = vm.titleText.get();
            String subtitleValue = vm.subtitleText.get();
            // The request takes the account, title and subtitle text as they are at click time.
            // The value returned by the chain is stored in resetDisposable, replacing any earlier
            // reference.
            vm.resetDisposable = pp.e_2.b(new ResetPasswordRequest(apiClient, accountValue, titleValue, subtitleValue), pp.a_2.BUFFER).e(new SignInResultHandler(vm), new ReminderErrorHandler(vm));
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that lands while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProgressHolder fs = this.formState;
        SettingsViewModel vm = this.viewModel;
        boolean formStateSubmittable;
        // Mask 84 is formState.valid (4), formState (16) or full rebind (64). Submit is enabled
        // exactly while that flag is true, and disabled when formState or the flag is null.
        if ((dirtyFlags & 84L) != 0L) {
            ObservableBoolean validField = fs != null ? fs.valid : null;
            // Re-pointing slot 2 at the current form state's valid flag moves the observer off any
            // earlier form state, so only the current flag can set bit 4.
            this.updateRegistration(2, validField);
            if (validField != null) {
                formStateSubmittable = validField.get();
            } else {
                formStateSubmittable = false;
            }
        } else {
            formStateSubmittable = false;
        }

        int progressBarVisibility;
        String newPasswordText;
        String confirmPasswordText;
        // Mask 107 is every bit that concerns the view model's fields (1, 2, 8, 32, 64); when none
        // is set, none of the three values is read and none of their apply steps run.
        if ((107L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                ObservableField subtitleField = vm != null ? vm.subtitleText : null;
                // Slot 0 observes subtitleText, the new-password input's text; mask 97 is that
                // field, a new view model or a full rebind.
                this.updateRegistration(0, subtitleField);
                newPasswordText = subtitleField != null ? (String)subtitleField.get() : null;
            } else {
                newPasswordText = null;
            }

            long dirtyFlag98 = dirtyFlags & 98L;
            if (dirtyFlag98 != 0L) {
                LiveData loading2 = vm != null ? vm.loadingLive : null;
                this.updateLiveDataRegistration(1, loading2);
                // safeUnbox turns a null LiveData or a null value into false. Example: loadingLive
                // holding true gives visibility 0 (VISIBLE), while false or null gives 8 (GONE).
                boolean changeProgressVisibility = ViewDataBinding.safeUnbox(loading2 != null ? (Boolean)loading2.getValue() : null);
                if (dirtyFlag98 != 0L) {
                    if (changeProgressVisibility) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                if (!changeProgressVisibility) {
                    progressBarVisibility = 8;
                } else {
                    progressBarVisibility = 0;
                }
            } else {
                // This 0 is never applied, because the visibility step at the end checks the same
                // mask 98.
                progressBarVisibility = 0;
            }

            if ((dirtyFlags & 104L) != 0L) {
                ObservableField titleField = vm != null ? vm.titleText : null;
                // Slot 3 observes titleText for the confirm input; mask 104 is bits 8, 32 and 64.
                this.updateRegistration(3, titleField);
                confirmPasswordText = titleField != null ? (String)titleField.get() : null;
            } else {
                confirmPasswordText = null;
            }
        } else {
            newPasswordText = null;
            confirmPasswordText = null;
            progressBarVisibility = 0;
        }

        if ((dirtyFlags & 64L) != 0L) {
            // Listeners and watchers are attached only on a full rebind, and bit 64 is set only by
            // invalidateAll.
            this.submitButton.setOnClickListener(this.submitClickListener);
            // Each input gets its text-change listener, which runs validation, and its
            // InverseBindingListener, which copies the text back to the view model.
            BindingAdapters.setTextWatcher(this.newPasswordInput, this.newPasswordTextListener, this.newPasswordWatcher);
            BindingAdapters.setTextWatcher(this.confirmPasswordInput, this.confirmPasswordTextListener, this.confirmPasswordWatcher);
        }

        if ((dirtyFlags & 84L) != 0L) {
            this.submitButton.setEnabled(formStateSubmittable);
        }

        if ((dirtyFlags & 97L) != 0L) {
            BindingAdapters.setText(this.newPasswordInput, newPasswordText);
        }

        if ((dirtyFlags & 104L) != 0L) {
            BindingAdapters.setText(this.confirmPasswordInput, confirmPasswordText);
        }

        if ((dirtyFlags & 98L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }

    }

    /**
     * Two-way half for the new-password input: its current text goes into subtitleText. That set
     * notifies slot 0, so the next pass writes the text back through BindingAdapters.setText.
     */
    public InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getText(newPasswordInput);
            SettingsViewModel newPasswordViewModel = viewModel;
            boolean notNull = newPasswordViewModel != null;
            if (notNull) {
                final ObservableField<String> titleField = newPasswordViewModel.subtitleText;
                notNull = titleField != null;
                if (notNull) {
                    titleField.set(text);
                }
            }

        }
    };
    /**
     * Same for the confirm input, writing into titleText and so notifying slot 3. Both watchers
     * return silently when the view model or its field is null.
     */
    public InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getText(confirmPasswordInput);
            SettingsViewModel vm = viewModel;
            boolean notNull = vm != null;
            if (notNull) {
                final ObservableField<String> descriptionField = vm.titleText;
                notNull = descriptionField != null;
                if (notNull) {
                    descriptionField.set(text);
                }
            }

        }
    };
}

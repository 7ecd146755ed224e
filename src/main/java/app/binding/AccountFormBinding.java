/*
 * Binds a form of four text inputs, a dropdown and a submit button to a StatusViewModel in both
 * directions. Model to view: each of the view model's four ObservableField<String> values is
 * registered as an observed field, and a change to one sets a dirty bit so that executeBindings
 * rewrites just that input. View to model: the four InverseBindingListener watchers copy edited
 * text back into the same fields. The dropdown stores the chosen item in selectedOption, and the
 * button reads all five values to build a CreateTicketRequest. Every setter and change handler
 * updates mDirtyFlags under the object lock and then requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.callback.Callbacks;
import app.callback.ItemSelectionCallback;
import app.repository.ApiClient;
import app.repository.CreateTicketRequest;
import app.viewmodel.CallbackConsumer;
import app.viewmodel.FailureConsumer;
import app.viewmodel.StatusViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.bellarix.video.R;

public final class AccountFormBinding extends FormDropdownBinding implements Callbacks.Listener, ItemSelectionCallback.Listener {
    /**
     * Maps the ids of views that have no binding expression (toolbar and back button) to slots 7
     * and 8 of the bindings array so that mapBindings collects them. The constructor reads them
     * from those slots but keeps no reference.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Two-way half for nameInput. When the input's text changes, this reads the current text and
     * stores it in viewModel.name. Nothing is written if the view model or that field is null. It
     * is attached to the input only during a full-rebind pass of executeBindings.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getTextString(AccountFormBinding.this.nameInput);
            StatusViewModel viewModel = AccountFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> name = viewModel.name;
                if (name != null) {
                    name.set(text);
                }
            }
        }
    };

    /**
     * Works like nameWatcher, but copies emailInput's text into viewModel.email.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getTextString(AccountFormBinding.this.emailInput);
            StatusViewModel viewModel = AccountFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> email = viewModel.email;
                if (email != null) {
                    email.set(text);
                }
            }
        }
    };

    /**
     * Works like nameWatcher, but copies phoneInput's text into viewModel.phone.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getTextString(AccountFormBinding.this.phoneInput);
            StatusViewModel viewModel = AccountFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> phone = viewModel.phone;
                if (phone != null) {
                    phone.set(text);
                }
            }
        }
    };

    /**
     * Works like nameWatcher, but copies passwordInput's text into viewModel.password.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = BindingAdapters.getTextString(AccountFormBinding.this.passwordInput);
            StatusViewModel viewModel = AccountFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> password = viewModel.password;
                if (password != null) {
                    password.set(text);
                }
            }
        }
    };

    public final TextInputEditText emailInput;

    public final Callbacks clickListener;

    public final TextInputEditText nameInput;

    public final TextInputEditText passwordInput;

    public final TextInputEditText phoneInput;

    /**
     * Pending-rebind bits are 1 email, 2 phone, 4 password and 8 name, matching registration ids 0
     * to 3, plus 16 for view model replaced and 32 for full rebind. The field is read and written
     * only while holding this object's lock.
     */
    public long mDirtyFlags;

    public final ItemSelectionCallback itemClickListener;

    static {
        VIEW_ID_MAP.put(R.id.toolbar, 7);
        VIEW_ID_MAP.put(R.id.btn_back_nav, 8);
    }

    public AccountFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 6 hold the views bound by the layout, and 7 and 8 come from
        // VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, VIEW_ID_MAP));
    }

    private AccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout: 0 scroll root, 1 name, 2 dropdown, 3 email, 4
        // phone, 5 password, 6 submit button. Each cast must match the view type at that index.
        super(bindingComponent, root, (AppCompatAutoCompleteTextView) bindings[2],
                (AppCompatButton) bindings[6]);
        // -1 marks everything dirty until invalidateAll below replaces it with the full-rebind bit
        // 32.
        this.mDirtyFlags = -1L;
        AppCompatImageView btnBackNav = (AppCompatImageView) bindings[8];
        Toolbar toolbar = (Toolbar) bindings[7];
        // Clears the placeholder tags that data binding used to locate these views.
        this.dropdown.setTag(null);
        this.submitButton.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        nestedScrollView.setTag(null);
        this.nameInput = (TextInputEditText) bindings[1];
        this.nameInput.setTag(null);
        this.emailInput = (TextInputEditText) bindings[3];
        this.emailInput.setTag(null);
        this.phoneInput = (TextInputEditText) bindings[4];
        this.phoneInput.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[5];
        this.passwordInput.setTag(null);
        setRootTag(root);
        // sourceId 2 is handed back to onClick, which ignores it. In this class the callback is
        // set only on submitButton.
        this.clickListener = new Callbacks(this, 2);
        this.itemClickListener = new ItemSelectionCallback(this);
        // Schedules the first executeBindings, which attaches the listeners and fills every input.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StatusViewModel viewModel = this.viewModel;
        String phoneText = null;
        String passwordText = null;
        String nameText = null;
        String emailText = null;
        // 63 covers bits 1 through 32, so any pending bit means at least one value may need
        // rereading.
        long dirtyFlagsText = dirtyFlags & 63;
        if (dirtyFlagsText != 0) {
            // 49 is email bit 1 plus 16 and 32, so email is reread when it changed, when the view
            // model was replaced, or on a full rebind. Example: with only email.set pending, flags
            // are 1. 1 & 49 = 1 runs this block, while 1 & 50, 1 & 52, 1 & 56 and 1 & 32 are all
            // 0, so only emailInput is rewritten.
            if ((dirtyFlags & 49) != 0) {
                ObservableField<String> email = null;
                if (viewModel != null) {
                    email = viewModel.email;
                }
                // Moves observation of local field 0 onto the current field object, or drops it
                // when null. A later email.set then reaches onFieldChange with id 0.
                this.updateRegistration(0, email);
                if (email != null) {
                    emailText = email.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> phone = null;
                if (viewModel != null) {
                    phone = viewModel.phone;
                }
                this.updateRegistration(1, phone);
                if (phone != null) {
                    phoneText = phone.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> password = null;
                if (viewModel != null) {
                    password = viewModel.password;
                }
                this.updateRegistration(2, password);
                if (password != null) {
                    passwordText = password.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField<String> name = null;
                if (viewModel != null) {
                    name = viewModel.name;
                }
                this.updateRegistration(3, name);
                if (name != null) {
                    nameText = name.get();
                }
            }
        }
        // Bit 32 is set only by invalidateAll, so listeners and text watchers are attached once
        // per full rebind, not on every value change.
        if ((dirtyFlags & 32) != 0) {
            this.dropdown.setOnItemClickListener(this.itemClickListener);
            this.submitButton.setOnClickListener(this.clickListener);
            BindingAdapters.setTextWatcher(this.nameInput, null, this.nameWatcher);
            BindingAdapters.setTextWatcher(this.emailInput, null, this.emailWatcher);
            BindingAdapters.setTextWatcher(this.phoneInput, null, this.phoneWatcher);
            BindingAdapters.setTextWatcher(this.passwordInput, null, this.passwordWatcher);
        }
        // View writes come after all reads. A null field, or a field of a null view model, writes
        // null text.
        if ((dirtyFlags & 56) != 0) {
            BindingAdapters.setText(this.nameInput, nameText);
        }
        if ((dirtyFlags & 49) != 0) {
            BindingAdapters.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags & 50) != 0) {
            BindingAdapters.setText(this.phoneInput, phoneText);
        }
        if ((dirtyFlags & 52) != 0) {
            BindingAdapters.setText(this.passwordInput, passwordText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 32 alone is enough because every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit remains, that is, until executeBindings has consumed the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 email, 1 phone, 2 password, 3
        // name. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 -> {
                return onFieldEmailChange((ObservableField<?>) object, fieldId);
            }
            case 1 -> {
                return onFieldPhoneChange((ObservableField<?>) object, fieldId);
            }
            case 2 -> {
                return onFieldPasswordChange((ObservableField<?>) object, fieldId);
            }
            case 3 -> {
                return onFieldNameChange((ObservableField<?>) object, fieldId);
            }
            default -> {
                return false;
            }
        }
    }

    private boolean onFieldNameChange(ObservableField<?> name, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends. It sets the
        // name bit 8 and reports a change; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onFieldEmailChange(ObservableField<?> email, int fieldId) {
        // On fieldId 0 this sets the email bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onFieldPhoneChange(ObservableField<?> phone, int fieldId) {
        // On fieldId 0 this sets the phone bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onFieldPasswordChange(ObservableField<?> password, int fieldId) {
        // On fieldId 0 this sets the password bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable; any other id is declined with false.
        if (8 == variableId) {
            this.setViewModel((StatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable StatusViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 makes every field block reread from the new view model and move its observer
            // registration.
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The picked issue type goes into the view model's selectedOption, which onClick submits.
     */
    @Override
    public final void onItemSelected(android.widget.AdapterView<?> parent, int position) {
        StatusViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The item at the clicked position is cast to String, so the dropdown's adapter must
            // supply strings.
            viewModel.selectedOption.setValue((String) parent.getItemAtPosition(position));
        }
    }

    @Override
    public final void onClick(int sourceId, @NonNull View view) {

        StatusViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        // Nothing happens when no view model is bound. Otherwise loading is set to true before the
        // request is built, and this method never sets it back.
        if (viewModelNotNull) {
            // Submits the form values through the API client and keeps the subscription.
            viewModel.loading.setValue(Boolean.TRUE);
            ApiClient apiClient = viewModel.apiClient;
            // Each value is read once, at click time. name, email, phone and password are the
            // fields the watchers keep in step with the inputs, and selectedOption is what
            // onItemSelected stored.
            String name = viewModel.name.get();
            String email = viewModel.email.get();
            String phone = viewModel.phone.get();
            String selectedOption = viewModel.selectedOption.getValue();
            String password = viewModel.password.get();
            // The returned object replaces requestDisposable; this method does nothing with any
            // earlier value. Both consumers receive the same view model.
            viewModel.requestDisposable = pp.e_2.b(new CreateTicketRequest(apiClient, name, email, phone, selectedOption, password), pp.a_2.BUFFER)
                    .e(new CallbackConsumer(viewModel), new FailureConsumer(viewModel));
        }
    }
}

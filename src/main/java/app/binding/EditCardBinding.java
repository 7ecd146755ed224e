/*
 * Binds a card layout with a title, a text input and three buttons to a ProfileViewModel2. The
 * title shows nameField, the input shows emailField, and the buttons raise events or reload the
 * profile. Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose masks match. Clicks come back through three ClickListener instances that call onClick with
 * source ids 1 to 3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.k_2;

import com.bellarix.video.R;

import callback.ClickListener;
import adapters.BindingAdapters;
import app.util.event.Event;
import app.viewmodel.ProfileViewModel2;

public final class EditCardBinding extends AbstractSearchBarBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // card_container goes into slot 6 of the 7-slot array built by mapBindings; slots 0 to 5
        // hold the views cast in the constructor.
        sViewsWithIds.put(R.id.card_container, 6);
    }

    /**
     * Bit 1 marks a nameField change, 2 an emailField change, 4 a new view model and 8 a full
     * rebind; -1 starts with every bit set until the constructor's invalidateAll narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    // Callback
    @NonNull
    public final ClickListener clickCallback;
    @NonNull
    public final ClickListener confirmCallback;
    @NonNull
    public final ClickListener submitCallback;

    public EditCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EditCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are fixed by the layout: 2 is the input, 4 the clear button, 5 submit, 1 the
        // title and 3 the menu button, while slot 0 is the ConstraintLayout whose tag is cleared
        // below.
        super(bindingComponent, root
                , (AppCompatEditText) bindings[2]
                , (AppCompatImageButton) bindings[4]
                , (Button) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageButton) bindings[3]
        );
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickListener(this, 3);
        this.confirmCallback = new ClickListener(this, 1);
        this.submitCallback = new ClickListener(this, 2);
        // Setting bit 8 makes the first executeBindings attach the click listeners and fill both
        // texts.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the only variable id this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (25 == variableId) {
            setViewModel((ProfileViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ProfileViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls inside both text masks 0xd and 0xe, so a new view model refreshes title
            // and input but does not reattach the listeners.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId matches the slot passed to updateRegistration in executeBindings: 0
                // for nameField, 1 for emailField.
                return onChangeViewModelNameField((k_2) object, fieldId);
            case 1:
                return onChangeViewModelEmailField((k_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNameField(k_2 ViewModelNameField, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailField(k_2 ViewModelEmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelEmailFieldA = null;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change arriving during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        k_2 viewModelNameField = null;
        java.lang.String viewModelNameFieldA = null;
        k_2 viewModelEmailField = null;
        ProfileViewModel2 ViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.nameField
                    viewModelNameField = ViewModel.nameField;
                }
                // Slot 0 is registered again on every pass that reads nameField, so changes to the
                // field of the current view model come back through onFieldChange as localFieldId
                // 0.
                updateRegistration(0, viewModelNameField);


                if (viewModelNameField != null) {
                    // read ViewModel.nameField.a
                    viewModelNameFieldA = (String) viewModelNameField.a;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.emailField
                    viewModelEmailField = ViewModel.emailField;
                }
                updateRegistration(1, viewModelEmailField);


                if (viewModelEmailField != null) {
                    // read ViewModel.emailField.a
                    viewModelEmailFieldA = (String) viewModelEmailField.a;
                }
            }
        }
        // Example: after only an emailField change the flags are 2, which matches 0xe but not 0xd
        // or 0x8, so only the input text is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setText(this.searchInput, viewModelEmailFieldA);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The clear button sends source id 3, submit sends 2 and the menu button sends 1, and
            // that id picks the branch in onClick.
            this.clearButton.setOnClickListener(this.clickCallback);
            this.submitButton.setOnClickListener(this.submitCallback);
            this.menuButton.setOnClickListener(this.confirmCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setText(this.titleText, viewModelNameFieldA);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        if (sourceId == 1) {
            // The menu button sends the current emailField value, not the text read from the input
            // view, and uses setValue, so it must run on the main thread.
            ProfileViewModel2 ViewModel = mViewModel;
            if (ViewModel != null) {
                ViewModel.menuClickEvent.setValue(new Event<>((String) ViewModel.emailField.a));
            }
        } else if (sourceId == 2) {
            ProfileViewModel2 ViewModel = mViewModel;
            if (ViewModel != null) {
                // The submit button raises searchEvent with the same emailField value, so at any
                // moment both events would carry the same string.
                ViewModel.searchEvent.setValue(new Event<>((String) ViewModel.emailField.a));
            }
        } else if (sourceId == 3) {
            ProfileViewModel2 ViewModel = mViewModel;
            if (ViewModel != null) {
                // The link is emptied before a new one is loaded.
                ViewModel.emailField.e("");
                // Only the clear button's branch calls loadProfile, and it does so after
                // emailField has been set to the empty string.
                ViewModel.loadProfile();
            }
        }
    }
}

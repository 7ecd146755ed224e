/*
 * Binds a sign-in form to a LoaderViewModel and a ServiceHolder. The email and password inputs
 * stay two-way in sync with the view model's titleText and subtitleText, a LiveData drives the
 * progress bar, and the holder's loading field enables the submit button. While the user types,
 * onTextChanged validates against the views of item.source. The submit button starts a login
 * request and the error text starts a forgot-password request, each a Flowable stored on the view
 * model. Setters and onFieldChange set dirty bits; executeBindings clears them and updates the
 * matching views.
 */
package app.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.h_2;
import androidx.databinding.j_2;
import androidx.databinding.k_2;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.bellarix.video.R;

import callback.ClickListener;
import callback.TextChangeListener;
import adapters.BindingAdapters;
import app.form.ServiceHolder;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import app.repository.ApiClient;
import app.repository.ForgotPasswordRequest;
import app.repository.LoginRequest;
import app.util2.AppUtils;
import app.viewmodel.HideLoaderErrorHandler;
import app.viewmodel.ResultHandler;
import app.viewmodel.LoaderErrorHandler;
import app.viewmodel.SeasonConsumer;
import app.viewmodel.LoaderViewModel;

public final class SignInFormBinding extends AbstractLoginFormBinding implements TextChangeListener.TextChangeCallback, ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btn_back_nav, 7);
        sViewsWithIds.put(R.id.email_input_layout, 8);
        // Slots 8 and 9 become the email and password TextInputLayouts that the validators write
        // errors into.
        sViewsWithIds.put(R.id.password_input_layout, 9);
    }

    // Inverse Binding Event Handlers
    // writes the email input back to viewModel.titleText
    public h_2 emailWatcher = new h_2() {
        @Override
        public final void a() {
            // Runs on each edit of emailInput; when the view model or its titleText is null, the
            // text is dropped rather than stored.
            String text = BindingAdapters.getText(emailInput);
            LoaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                k_2<String> viewModelTitleText = viewModel.titleText;
                if (viewModelTitleText != null) {
                    // If titleText reports this change, onFieldChange sets bit 2 and the next pass
                    // writes the same value back into emailInput.
                    viewModelTitleText.e(text);
                }
            }
        }
    };
    // writes the password input back to viewModel.subtitleText
    public h_2 passwordWatcher = new h_2() {
        @Override
        public final void a() {
            // Works like emailWatcher but for the password input and subtitleText, and it also
            // drops the text when the view model or the field is null.
            String text = BindingAdapters.getText(passwordInput);
            LoaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                k_2<String> viewModelSubtitleText = viewModel.subtitleText;
                if (viewModelSubtitleText != null) {
                    viewModelSubtitleText.e(text);
                }
            }
        }
    };

    /**
     * Bits: 1 the isLoading LiveData, 2 titleText, 4 item.loading, 8 subtitleText, 0x10 a new
     * item, 0x20 a new view model, 0x40 a full rebind; 0x80 and 0x100 are set only on the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    // Callback
    @NonNull
    public final TextChangeListener mCallback4;
    @NonNull
    public final ClickListener mCallback6;
    @NonNull
    public final ClickListener mCallback5;
    @NonNull
    public final TextChangeListener mCallback3;

    public SignInFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SignInFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialButton) bindings[5]
                , (TextInputLayout) bindings[8]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[9]
                , (ProgressBar) bindings[1]
                , (MaterialTextView) bindings[4]
        );
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new TextChangeListener(this, 2);
        // TextChangeListener ids 1 and 2 pick the email and password checks in onTextChanged;
        // ClickListener ids 3 and 4 pick forgot-password and login in onClick.
        mCallback6 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 3);
        mCallback3 = new TextChangeListener(this, 1);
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
            // 0x40 is in every mask used by executeBindings, so a full rebind attaches the
            // listeners and refreshes all four bound values.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 sets the ServiceHolder and 25 the view model; other ids return false.
        if (7 == variableId) {
            setItem((ServiceHolder) variable);
        } else if (25 == variableId) {
            setViewModel((LoaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable ServiceHolder Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x10 appears only in mask 0x54, so a new holder changes only the submit button's
            // enabled state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable LoaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in 0x61, 0x62 and 0x68, so a new view model refreshes the progress bar and
            // both inputs but not the submit button.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 is the isLoading LiveData, 1 titleText,
        // 2 item.loading and 3 subtitleText.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelTitleText((k_2) object, fieldId);
            case 2:
                return onChangeItemLoading((j_2) object, fieldId);
            case 3:
                return onChangeViewModelSubtitleText((k_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 counts as a change; the three handlers below follow the same pattern with
        // bits 2, 4 and 8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(k_2 ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemLoading(j_2 ItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleText(k_2 ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean itemLoading = false;
        int viewModelIsLoadingJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleTextA = null;
        java.lang.String viewModelSubtitleTextA = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ServiceHolder item = mItem;
        LoaderViewModel viewModel = mViewModel;

        // 0x54 means a full rebind, a new holder or a change to the holder's loading field;
        // without a holder, itemLoading stays false.
        if ((dirtyFlags & 0x54L) != 0) {
            j_2 itemLoading1;
            if (item != null) {
                // read item.loading
                itemLoading1 = item.loading;
            } else {
                itemLoading1 = null;
            }
            // Slot 2 is registered again on each such pass, so changes to the current holder's
            // loading field come back as localFieldId 2.
            updateRegistration(2, itemLoading1);

            if (itemLoading1 != null) {
                itemLoading = itemLoading1.a;
            }
        }
        // 0x6b is the union of 0x61, 0x62 and 0x68, so this block runs whenever any of the three
        // view model reads below is needed.
        if ((dirtyFlags & 0x6bL) != 0) {
            long isLoadingDirty = dirtyFlags & 0x61L;
            if (isLoadingDirty != 0) {
                // read viewModel.isLoading
                LiveData viewModelIsLoading;
                if(viewModel != null){
                    // The isLoading value comes from viewModel.itemsLive, registered in slot 0, so
                    // its updates arrive as localFieldId 0.
                    viewModelIsLoading = viewModel.itemsLive;
                }else{
                    viewModelIsLoading = null;
                }

                updateLiveDataRegistration(0, viewModelIsLoading);

                // safeUnbox turns a null LiveData or a null value into false, so the progress bar
                // is GONE until the LiveData holds TRUE.
                boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);

                if(isLoadingDirty != 0) {
                    if(viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                viewModelIsLoadingJavaLangObjectNullViewVISIBLEViewGONE = viewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.titleText
                k_2 viewModelTitleText;
                if(viewModel != null) {
                    viewModelTitleText = viewModel.titleText;
                }else{
                    viewModelTitleText = null;
                }
                updateRegistration(1, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.a
                    viewModelTitleTextA = (String) viewModelTitleText.a;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.subtitleText
                k_2 viewModelSubtitleText;
                if(viewModel != null) {
                    viewModelSubtitleText = viewModel.subtitleText;
                }else{
                    viewModelSubtitleText = null;
                }
                updateRegistration(3, viewModelSubtitleText);

                if (viewModelSubtitleText != null) {
                    // read viewModel.subtitleText.a
                    viewModelSubtitleTextA = (String) viewModelSubtitleText.a;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Submit gets click id 4 (login) and the error text gets id 3 (forgot password); each
            // input gets its validator callback and its write-back watcher together.
            this.submitButton.setOnClickListener(this.mCallback6);
            BindingAdapters.setTextWatcher(this.emailInput, this.mCallback3, emailWatcher);
            BindingAdapters.setTextWatcher(this.passwordInput, this.mCallback4, passwordWatcher);
            this.errorText.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The button's enabled state comes from the value read from item.loading; with no
            // holder it is set to false.
            this.submitButton.setEnabled(itemLoading);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: a titleText change alone leaves the flags at 2, which matches only 0x62, so
            // only emailInput is rewritten.
            BindingAdapters.setText(this.emailInput, viewModelTitleTextA);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setText(this.passwordInput, viewModelSubtitleTextA);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void onTextChanged(int sourceId, Editable callbackArg_0) {
        // valid is read only in the password branch, and it stays false unless the trimmed text
        // passes all three length checks.
        boolean valid = false;
        if (sourceId == 1) {
            // validates the email input
            ServiceHolder item = mItem;
            if (item != null) {
                // Validation reads and updates the views of item.source, so mItem must be set for
                // typing to have any effect; with no holder the edit is ignored.
                AbstractLoginFormBinding binding = item.source;
                TextInputEditText email = binding.emailInput;
                if (email != null) {
                    // The views come from item.source, not from this binding, so they must be the
                    // same layout for the checks to match what the user sees.
                    boolean emailValid = AppUtils.validateEmail(email, binding.emailInputLayout);
                    // Both branches drive the same submit button, so its enabled state follows
                    // whichever field was edited last, not both fields together.
                    item.source.submitButton.setEnabled(emailValid);
                }
            }
        } else if (sourceId == 2) {
            // validates the password input
            ServiceHolder item = mItem;
            if (item != null) {
                AbstractLoginFormBinding binding = item.source;
                AppCompatEditText password = binding.passwordInput;
                if (password != null) {
                    TextInputLayout passwordLayout = binding.passwordInputLayout;
                    // Because of the trim, surrounding spaces do not count: "  abc12  " has 5
                    // characters and fails, while anything from 6 to 50 characters clears the
                    // error and enables submit.
                    String text = password.getText().toString().trim();
                    if (text.isEmpty()) {
                        passwordLayout.setError("Field can't be Empty");
                    } else if (text.length() < 6) {
                        passwordLayout.setError("Weak Password, Enter atLeast eight character");
                    } else if (text.length() > 50) {
                        passwordLayout.setError("Maximum limit of characters reached!");
                    } else {
                        passwordLayout.setError(null);
                        valid = true;
                    }
                    item.source.submitButton.setEnabled(valid);
                }
            }
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        if (sourceId == 3) {
            // forgot password request
            LoaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // setValue means this branch must run on the main thread, which is where click
                // listeners are called.
                viewModel.loadingState.setValue(Boolean.TRUE);
                ApiClient apiClient = viewModel.apiClient;
                String email = viewModel.titleText.a;
                // The email comes from titleText, the value the watcher last stored. BUFFER keeps
                // every emitted item until it is consumed; results go to ResultHandler and errors
                // to HideLoaderErrorHandler, and the Disposable is kept on the view model.
                viewModel.disposable = Flowable.create(new ForgotPasswordRequest(apiClient, email), BackpressureStrategy.BUFFER)
                        .subscribe(new ResultHandler(viewModel), new HideLoaderErrorHandler(viewModel));
            }
        } else if (sourceId == 4) {
            // login request
            LoaderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.loadingState.setValue(Boolean.TRUE);
                ApiClient apiClient = viewModel.apiClient;
                String email = viewModel.titleText.a;
                // The password is taken from subtitleText, not from the view, so it is whatever
                // passwordWatcher last stored.
                String password = viewModel.subtitleText.a;
                // Success goes to SeasonConsumer and errors to LoaderErrorHandler, which are
                // different handlers from those in the forgot-password branch.
                viewModel.disposable = Flowable.create(new LoginRequest(apiClient, email, password), BackpressureStrategy.BUFFER)
                        .subscribe(new SeasonConsumer(viewModel), new LoaderErrorHandler(viewModel));
            }
        }
    }
}

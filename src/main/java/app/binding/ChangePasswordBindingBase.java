/*
 * Declares the views and variables shared by the change-password binding: the two inputs with
 * their layouts, the submit button, the progress bar, and the formState and viewModel fields. The
 * concrete binding reads these fields in its text listeners, click handler and executeBindings.
 * Subclasses implement the two setters so that each assignment also marks the binding dirty.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.form.ProgressHolder;
import app.viewmodel.SettingsViewModel;

public abstract class ChangePasswordBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmPasswordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmPasswordLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newPasswordLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText newPasswordInput;
    /**
     * formState's valid flag drives the submit button. Its source binding is what the text
     * listeners validate against.
     */
    public ProgressHolder formState;
    /**
     * Read at click time and by the inverse listeners; while it is null those do nothing.
     */
    public SettingsViewModel viewModel;
    public ChangePasswordBindingBase(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton submitButton, com.google.android.material.textfield.TextInputEditText newPasswordInput, com.google.android.material.textfield.TextInputEditText confirmPasswordInput, ProgressBar progressBar, com.google.android.material.textfield.TextInputLayout newPasswordLayout, com.google.android.material.textfield.TextInputLayout confirmPasswordLayout) {
        // 4 is the number of observable slots ViewDataBinding reserves; the subclass registers ids
        // 0 to 3, one per slot.
        super(_bindingComponent, _root, 4);
        this.submitButton = submitButton;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.progressBar = progressBar;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
    }

    public abstract void setFormState(@Nullable ProgressHolder formState);

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}

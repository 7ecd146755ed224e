/*
 * Holds the views of the registration layout: name, email, date-of-birth, password and
 * confirm-password inputs, each with its layout wrapper, plus a country spinner, a submit button,
 * a loading bar and a terms text. formState and viewModel are the bindable variables, assigned by
 * a generated subclass through the abstract setters. inflate is the entry point: it inflates
 * R.layout.registration_layout and returns the generated binding typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bellarix.video.R;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import app.form.FormValidator;
import app.viewmodel.AccountViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormInputBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    /**
     * Null until a subclass's setFormState runs.
     */
    public FormValidator formState;

    public final MaterialTextView termsText;

    public AccountViewModel viewModel;

    public final ProgressBar loadingBar;

    public final TextInputLayout confirmPasswordLayout;

    public final TextInputLayout emailLayout;
    public final Spinner countrySpinner;

    public final TextInputLayout nameLayout;

    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;

    public final TextInputLayout dobLayout;
    public final MaterialButton submitButton;

    public final TextInputEditText confirmPasswordInput;

    public final TextInputEditText emailInput;
    public final TextInputEditText dobInput;

    public final TextInputEditText nameInput;

    /**
     * Each view is stored in the field of the same name; the order here is the order in which the
     * generated subclass passes them.
     */
    public FormInputBinding(Object targetObject, View owner, MaterialButton submitButton, TextInputEditText confirmPasswordInput, TextInputEditText dobInput, TextInputEditText emailInput, TextInputEditText nameInput, Spinner countrySpinner, TextInputEditText passwordInput, TextInputLayout confirmPasswordLayout, TextInputLayout emailLayout, TextInputLayout nameLayout, TextInputLayout passwordLayout, ProgressBar loadingBar, TextInputLayout dobLayout, MaterialTextView termsText) {
        // The 8 reserves that many observable slots for the generated subclass.
        super(targetObject, owner, 8);
        this.submitButton = submitButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.dobInput = dobInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.countrySpinner = countrySpinner;
        this.passwordInput = passwordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.passwordLayout = passwordLayout;
        this.loadingBar = loadingBar;
        this.dobLayout = dobLayout;
        this.termsText = termsText;
    }

    public abstract void setFormState(FormValidator formValidator);

    public abstract void setViewModel(AccountViewModel accountViewModel);

    /**
     * Passing null as the binding component makes inflateInternal use the default component. When
     * attachToRoot is true the inflated view is added to root.
     */
    public static FormInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.registration_layout, root, attachToRoot, null);
    }
}

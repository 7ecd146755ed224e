package app.binding;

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

    public FormValidator validator;

    public final MaterialTextView statusText;

    public AccountViewModel viewModel;

    public final ProgressBar progressBar;

    public final TextInputLayout addressLayout;

    public final TextInputLayout secondLayout;
    public final Spinner countrySpinner;

    public final TextInputLayout thirdLayout;

    public final TextInputEditText extraInput;
    public final TextInputLayout formState;

    public final TextInputLayout passwordLayout;
    public final MaterialButton submitButton;

    public final TextInputEditText emailInput;

    public final TextInputEditText appNameInput;
    public final TextInputEditText passwordInput;

    public final TextInputEditText statusInput;

    /**
     * Parameter names differ from their fields, so go by position. usernameInput fills
     * passwordInput and loadingBar fills extraInput. loadingIndicator, errorText and
     * buttonContainer fill secondLayout, thirdLayout and formState in that order.
     */
    public FormInputBinding(Object targetObject, View owner, MaterialButton errorMessage, TextInputEditText emailInput, TextInputEditText usernameInput, TextInputEditText appNameInput, TextInputEditText statusInput, Spinner nameInput, TextInputEditText loadingBar, TextInputLayout addressLayout, TextInputLayout loadingIndicator, TextInputLayout errorText, TextInputLayout buttonContainer, ProgressBar contentLayout, TextInputLayout passwordLayout, MaterialTextView hasFirstLoadCompleted) {
        // 8 is the number of observable fields this binding may register.
        super(targetObject, owner, 8);
        // errorMessage is stored as the submit button, and hasFirstLoadCompleted as statusText.
        this.submitButton = errorMessage;
        this.emailInput = emailInput;
        this.passwordInput = usernameInput;
        this.appNameInput = appNameInput;
        this.statusInput = statusInput;
        this.countrySpinner = nameInput;
        this.extraInput = loadingBar;
        this.addressLayout = addressLayout;
        this.secondLayout = loadingIndicator;
        this.thirdLayout = errorText;
        this.formState = buttonContainer;
        this.progressBar = contentLayout;
        this.passwordLayout = passwordLayout;
        this.statusText = hasFirstLoadCompleted;
    }

    public abstract void setValidator(FormValidator formValidator);

    public abstract void setText(AccountViewModel accountViewModel);
}

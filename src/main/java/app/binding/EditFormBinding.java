package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.form.PinEntryController;
import app.viewmodel.PhoneVerifyViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class EditFormBinding extends ViewDataBinding {
    public final MaterialTextView hintText;

    public final EditText notesInput;
    public final MaterialButton passwordInput;

    public final TextView phoneText;

    public final ProgressBar progressBar;

    public final EditText formState;
    public final EditText passwordLayout;

    public final EditText countrySpinner;
    public final EditText emailInput;

    public final MaterialTextView emailLabel;

    public final TextInputEditText textInput;
    public PhoneVerifyViewModel presenter;
    public final MaterialButton usernameInput;
    public PinEntryController viewModel;

    public final TextInputLayout inputLayout;
    public static final int AnimRes = 0;

    /**
     * Same-typed parameters are assigned by position. The two MaterialButtons fill usernameInput
     * then passwordInput. The five EditTexts fill notesInput, formState, countrySpinner,
     * emailInput and passwordLayout in order.
     */
    public EditFormBinding(Object obj, View view, MaterialButton loadingBar, MaterialButton appNameInput, EditText notesInput, EditText formState, EditText countrySpinner, EditText addressInput, EditText passwordLayout, TextInputEditText emailInput, MaterialTextView emailLayout, ProgressBar buttonContainer, MaterialTextView hintText, TextInputLayout amountLayout, TextView phoneLayout) {
        // 8 is the number of observable fields this binding may register.
        super(obj, view, 8);
        this.usernameInput = loadingBar;
        this.passwordInput = appNameInput;
        this.notesInput = notesInput;
        this.formState = formState;
        this.countrySpinner = countrySpinner;
        this.emailInput = addressInput;
        this.passwordLayout = passwordLayout;
        // The parameter named emailInput is stored as textInput, while the field emailInput holds
        // the sixth argument.
        this.textInput = emailInput;
        this.emailLabel = emailLayout;
        this.progressBar = buttonContainer;
        this.hintText = hintText;
        this.inputLayout = amountLayout;
        this.phoneText = phoneLayout;
    }

    public abstract void setController(PinEntryController pinEntryController);

    public abstract void setText(PhoneVerifyViewModel phoneVerifyViewModel);
}

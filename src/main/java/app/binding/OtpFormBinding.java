/*
 * Declares the typed view fields and model setters for a form with five single-digit boxes, text
 * inputs and action buttons. OtpFormBindingImpl fills these fields from the inflated view tree and
 * implements the setters. inflate builds the binding for this layout through
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bellarix.video.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.form.PinEntryController;
import app.viewmodel.SignUpViewModel;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class OtpFormBinding extends ViewDataBinding {
    public OtpFormBinding(Object bindingComponent, View root, Button cancelButton, Button nextButton, MaterialButton sendButton, MaterialButton confirmButton, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput, LoginButton loginButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout, MaterialTextView resendText, Button verifyButton, TextView emailInput, TextInputEditText codeInput, TextInputEditText passwordInput) {
        // 8 is the number of observables the subclass tracks, matching registration slots 0 to 7
        // in its onFieldChange.
        super(bindingComponent, root, 8);
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
        this.sendButton = sendButton;
        this.confirmButton = confirmButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.loginButton = loginButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.resendText = resendText;
        this.verifyButton = verifyButton;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
    }

    /**
     * The implementation stores the controller, marks it dirty and requests a rebind; the five
     * digit boxes and codeInput report their edits to it.
     */
    public abstract void setFormModel(PinEntryController formModel);

    /**
     * The view model supplies the observables that the form displays and the actions that its
     * buttons and keys trigger.
     */
    public abstract void setViewModel(SignUpViewModel viewModel);
    public final Button cancelButton;
    public final Button nextButton;
    public final MaterialButton sendButton;
    public final MaterialButton confirmButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final LoginButton loginButton;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final MaterialTextView resendText;
    public final Button verifyButton;
    public final TextView emailInput;
    public final TextInputEditText codeInput;
    public final TextInputEditText passwordInput;
    public SignUpViewModel viewModel;
    public PinEntryController formModel;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Inflates the layout and returns its binding; when attachToRoot is true, the inflated layout
     * is also added to root.
     */
    public static OtpFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_with_all_firebase_layout, root, attachToRoot, null);
    }
}

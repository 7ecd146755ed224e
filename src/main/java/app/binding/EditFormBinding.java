/*
 * Holds the views of a form layout: a primary and a cancel button, five plain edit texts, an
 * amount input inside a text input layout, a progress bar, and several text views. It also keeps
 * two bindable variables, presenter and viewModel. A generated subclass fills these variables
 * through the abstract setters and binds them to the views. The view fields are final and are set
 * once in the constructor.
 */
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
    public final TextView hintText;

    public final EditText editText;
    public final MaterialButton cancelButton;

    public final MaterialTextView resendText;

    public final ProgressBar progressBar;

    public final EditText editText2;
    public final EditText editText5;

    public final EditText editText3;
    public final EditText editText4;

    public final MaterialTextView otpuitxt1;

    public final TextInputEditText amountInput;
    /**
     * Stays null until a subclass's setPresenter assigns it.
     */
    public PinEntryController presenter;
    public final MaterialButton button;
    public PhoneVerifyViewModel viewModel;

    public final TextInputLayout textInputLayout;
    public static final int AnimRes = 0;

    /**
     * The parameters come in a different order from the field declarations; each one is stored in
     * the field of the same name.
     */
    public EditFormBinding(Object obj, View view, MaterialButton button, MaterialButton cancelButton, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, TextInputEditText amountInput, MaterialTextView otpuitxt1, ProgressBar progressBar, MaterialTextView resendText, TextInputLayout textInputLayout, TextView hintText) {
        // The 8 tells ViewDataBinding how many observable slots a subclass may register.
        super(obj, view, 8);
        this.button = button;
        this.cancelButton = cancelButton;
        this.editText = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.amountInput = amountInput;
        this.otpuitxt1 = otpuitxt1;
        this.progressBar = progressBar;
        this.resendText = resendText;
        this.textInputLayout = textInputLayout;
        this.hintText = hintText;
    }

    public abstract void setPresenter(PinEntryController pinEntryController);

    public abstract void setViewModel(PhoneVerifyViewModel phoneVerifyViewModel);
}

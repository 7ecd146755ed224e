/*
 * Abstract data-binding base for a login form. It keeps direct references to the submit button,
 * the email and password inputs with their layouts, a progress bar and an error text, plus
 * ServiceHolder and LoaderViewModel fields whose setters a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.form.ServiceHolder;
import app.viewmodel.LoaderViewModel;

public abstract class AbstractLoginFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton submitButton;
    public final TextInputLayout emailInputLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordInputLayout;
    public final ProgressBar progressBar;
    public final MaterialTextView errorText;
    public ServiceHolder mItem;
    public LoaderViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are assigned by position: email layout, email input, password input, password
     * layout. Swapping two arguments of the same type compiles but binds the views to the wrong
     * fields.
     */
    public AbstractLoginFormBinding(Object bindingComponent, View view, MaterialButton materialButton, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, ProgressBar progressBar, MaterialTextView materialTextView) {
        // Four observable slots are reserved, so a subclass may register observables under ids 0
        // to 3 and receive their changes through onFieldChange.
        super(bindingComponent, view, 4);
        this.submitButton = materialButton;
        this.emailInputLayout = textInputLayout;
        this.emailInput = textInputEditText;
        this.passwordInput = textInputEditText2;
        this.passwordInputLayout = textInputLayout2;

        this.progressBar = progressBar;
        this.errorText = materialTextView;
    }

    public abstract void setItem(ServiceHolder serviceHolder);

    public abstract void setViewModel(LoaderViewModel loaderViewModel);
}

/*
 * Base for AccountFormBinding. It holds the dropdown, the submit button and the bound
 * StatusViewModel, and leaves setViewModel and all binding logic to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusViewModel;

public abstract class FormDropdownBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final AppCompatAutoCompleteTextView dropdown;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Read by the subclass's binding pass and callbacks, which do nothing while it is null.
     */
    @Nullable
    public StatusViewModel viewModel;

    public FormDropdownBinding(Object _bindingComponent, View _root,
                                  AppCompatAutoCompleteTextView dropdown, AppCompatButton submitButton) {
        // 4 reserves four observable field slots, which the subclass fills with registration ids 0
        // to 3.
        super(_bindingComponent, _root, 4);
        this.dropdown = dropdown;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable StatusViewModel viewModel);

}

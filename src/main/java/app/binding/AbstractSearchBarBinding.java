/*
 * Abstract data-binding base for a search bar layout. It exposes the edit text, the clear and menu
 * image buttons, the submit button and the title text, and holds a ProfileViewModel2 field that a
 * subclass binds.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProfileViewModel2;

public abstract class AbstractSearchBarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatEditText searchInput;
    public final AppCompatImageButton clearButton;
    public final Button submitButton;
    public final AppCompatTextView titleText;
    public final AppCompatImageButton menuButton;
    public ProfileViewModel2 mViewModel;


    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two AppCompatImageButton arguments are assigned by position: the first becomes
     * clearButton, the second menuButton.
     */
    public AbstractSearchBarBinding(Object bindingComponent, View view, AppCompatEditText appCompatEditText, AppCompatImageButton appCompatImageButton, Button button, AppCompatTextView appCompatTextView, AppCompatImageButton appCompatImageButton2) {
        // Two observable slots, ids 0 and 1, are reserved for subclass registrations.
        super(bindingComponent, view, 2);
        this.searchInput = appCompatEditText;
        this.clearButton = appCompatImageButton;
        this.submitButton = button;
        this.titleText = appCompatTextView;
        this.menuButton = appCompatImageButton2;
    }

    public abstract void setViewModel(ProfileViewModel2 profileViewModel2);
}

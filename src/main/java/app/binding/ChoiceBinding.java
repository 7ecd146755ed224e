/*
 * Declares the binding contract for a layout with a primary button, a secondary button and a radio
 * group. Generated subclasses receive the located views through the constructor and implement
 * setViewModel to hold a QualityDialogViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.QualityDialogViewModel;

public abstract class ChoiceBinding extends ViewDataBinding  {

    public final static int sLayoutId;
    public final Button buttonPrimary;
    public final Button buttonSecondary;
    public final RadioGroup choiceGroup;
    public QualityDialogViewModel mViewModel;

    static {
        sLayoutId = 0;
    }

    public ChoiceBinding(Object bindingComponent, View root, Button buttonPrimary, Button buttonSecondary, RadioGroup choiceGroup) {
        // The 1 is the number of observable fields this binding may register.
        super(bindingComponent, root, 1);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.choiceGroup = choiceGroup;
    }

    public abstract void setViewModel(QualityDialogViewModel viewModel);
}

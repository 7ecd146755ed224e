package app.form;

import androidx.databinding.ObservableBoolean;

import app.binding.ChangePasswordBindingBase;

/**
 * Holds the change-password binding and a valid flag that starts false.
 */
public final class ProgressHolder {
    public ObservableBoolean valid = new ObservableBoolean(false);
    public ChangePasswordBindingBase source;


    public ProgressHolder(ChangePasswordBindingBase binding) {
        this.source = binding;
    }
}

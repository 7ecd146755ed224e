/*
 * Tracks five sign-up checks and exposes whether all of them pass through an observable flag that
 * the form can bind to.
 */
package app.form;

import androidx.databinding.ObservableBoolean;

import app.binding.FormInputBinding;

public final class FormValidator {
    public FormInputBinding screen = null;
    public ObservableBoolean valid;
    public boolean phoneValid;
    public boolean emailValid;
    public boolean passwordValid;
    public boolean termsAccepted;
    public boolean ageConfirmed;

    public final void updateSubmitEnabled() {
        // The flag is true only when every check passes. A caller must change a field and then
        // call this, since the fields themselves notify no one.
        valid.set(passwordValid && termsAccepted && ageConfirmed && phoneValid && emailValid);
    }

    public FormValidator(FormInputBinding screen) {
        this.valid = new ObservableBoolean(false);
        this.phoneValid = false;
        this.emailValid = false;
        this.passwordValid = false;
        this.termsAccepted = false;
        this.ageConfirmed = false;
        this.screen = screen;
        // Runs once here so the observable starts false along with the five checks.
        this.updateSubmitEnabled();
    }
}

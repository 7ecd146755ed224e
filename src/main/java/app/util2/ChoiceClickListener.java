/*
 * Dialog click handler that turns the tapped list position into a country code and stores it on
 * the sign-up view model of the host's fragment.
 */
package app.util2;

import android.content.DialogInterface;

import app.events.NameCode;
import app.ui.observers.SignInCallback;
import app.viewmodel.SignUpViewModel;

import java.util.List;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final AppUtils.Marker host;

    /**
     * The callback is kept in the Marker-typed field and cast back to SignInCallback on click.
     */
    public ChoiceClickListener(SignInCallback signInCallback, List list) {
        this.host = signInCallback;
        this.choices = list;
    }

    public final List choices;

    /**
     * which indexes choices directly, so the list must hold NameCode entries in the same order as
     * the dialog items.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Get the country code of the selected country
        String selectedCountryCode = ((NameCode)  ChoiceClickListener.this.choices.get(which)).code;
        // Update the ViewModel with the selected country code
        SignUpViewModel signUpViewModel = ((SignInCallback) ChoiceClickListener.this.host).fragment.viewModel13;
        signUpViewModel.countryCode.e(selectedCountryCode);
        signUpViewModel.defaultCountryCode = selectedCountryCode;
        // Dismiss the dialog
        dialog.dismiss();
    }
}

/*
 * Turns a one-shot true event into a simulated tap on the login fragment's loginButton, so that
 * button's own click handler runs. False or null content does nothing.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;

public final class ClickObserver implements Observer {
    public final LoginFragment2 host;

    @Override
    public final void onChanged(Object obj) {
        LoginFragment2 loginFragment = this.host;
        Boolean bool = (Boolean) ((Event) obj).getContent();
        if (bool != null && bool) {
            loginFragment.loginButton.performClick();
        }
    }

    public ClickObserver(LoginFragment2 loginFragment) {
        this.host = loginFragment;
    }
}

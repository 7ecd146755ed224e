/*
 * On a true event, asks the login fragment to replace itself with a new OtpFragment through
 * replaceFragment. Each true event builds a fresh instance; false or null content does nothing.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;

public final class OpenFragmentObserver implements Observer {
    public final LoginFragment2 host;

    @Override
    public final void onChanged(Object obj) {
        LoginFragment2 loginFragment = this.host;
        Boolean bool = (Boolean) ((Event) obj).getContent();
        if (bool != null && bool) {
            loginFragment.getClass();
            loginFragment.replaceFragment(new OtpFragment());
        }
    }

    public OpenFragmentObserver(LoginFragment2 loginFragment) {
        this.host = loginFragment;
    }
}

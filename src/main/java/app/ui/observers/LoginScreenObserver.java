/*
 * Reacts to a one-shot Boolean event from the registration screen by switching its login container
 * to the sign-in fragment. A false or null payload does nothing.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import app.util.event.Event;
import com.bellarix.video.R;

/**
 * On a true event, places a new LoginFragment2 in nav_view_area_login.
 */
public final class LoginScreenObserver implements Observer {
  public final RegistrationFragment fragment;

  public LoginScreenObserver(RegistrationFragment registrationFragment) {
    this.fragment = registrationFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    RegistrationFragment registrationFragment = this.fragment;
    Boolean bool = (Boolean) ((Event) obj).getContentIfNotHandled();
    if (bool != null && bool.booleanValue()) {
      LoginFragment2 loginScreenFragment = new LoginFragment2();
      // Uses the activity's support fragment manager rather than the registration fragment's child
      // manager.
      androidx.fragment.app.FragmentManager supportFragmentManager = registrationFragment.activity.getSupportFragmentManager();
      supportFragmentManager.getClass();
      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
      transaction.f(R.id.nav_view_area_login, loginScreenFragment, null);
      transaction.j();
    }
  }
}

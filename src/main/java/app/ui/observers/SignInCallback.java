/*
 * Holds a login fragment reference for the AppUtils.Marker interface and declares no methods
 * itself.
 */
package app.ui.observers;

import app.util2.AppUtils;

public final class SignInCallback implements AppUtils.Marker {
  public final LoginFragment2 fragment;

  public SignInCallback(LoginFragment2 loginFragment2) {
    this.fragment = loginFragment2;
  }
}

package app.ui.login;

import app.ui.observers.LoginFragment2;

/**
 * The login screen the registration form returns to: the first screen of the login flow, as
 * LoginActivity opens it.
 */
public class LoginScreenFragment extends LoginFragment2 {
}

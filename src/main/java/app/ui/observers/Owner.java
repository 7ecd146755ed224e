/*
 * An abstract base that stores the owning fragment in a final field for the subclass that
 * implements the callback.
 */
package app.ui.observers;

/**
 * The Facebook login callback of LoginFragment2: outer is the fragment whose user fields the
 * "me" request of a successful login fills (UserInfoCallback).
 */
public abstract class Owner implements l7.p_2<m8.d0_2> {
    public final LoginFragment2 outer;

    public Owner(LoginFragment2 outer) {
        this.outer = outer;
    }
}

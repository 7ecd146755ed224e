package app.login;

import m8.b0_2;

/**
 * The Facebook login manager under the name the "More" menu uses: instanceHolder.getInstance()
 * gives the one instance of m8.b0_2, the login manager's stand-in.
 */
public final class SocialLoginManager {
    public static final InstanceHolder instanceHolder = new InstanceHolder();

    private SocialLoginManager() {
    }

    public static final class InstanceHolder {
        public b0_2 getInstance() {
            return b0_2.j.a();
        }
    }
}

package m8;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the callback that registers a login callback with the Facebook login manager
 * (under its minified name): built with the manager and the app's callback, it takes the result of
 * the login activity. There is no Facebook login activity here, so no result signs anyone in: the
 * app's callback hears of the failure.
 */
public final class z_2 implements c8.d_2.a_2 {
    public final b0_2 loginManager;
    public final l7.p_2<d0_2> callback;

    public z_2(b0_2 loginManager, l7.p_2<d0_2> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
        loginManager.register(this);
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        String reason = resultCode == Activity.RESULT_CANCELED ? "cancelled" : "unavailable";
        callback.a(new l7.s_2("Facebook login " + reason + ": not signed in"));
        return true;
    }
}

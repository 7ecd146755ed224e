package m8;

import android.app.Activity;
import android.content.Intent;

import java.util.Collection;

/**
 * Stand-in for the Facebook login manager (LoginManager), under its minified name; j.a() gives the
 * one instance. Facebook login is a sign-in service that this app cannot reach here: a login
 * started from the login button ends at once as not signed in, reported to the login callback
 * that the app registered (m8.z_2), and no token is set.
 */
public final class b0_2 {
    public static final a_2 j = new a_2();
    private static final b0_2 INSTANCE = new b0_2();

    /** The login callback that was registered last. */
    private volatile z_2 loginCallback;

    private b0_2() {
    }

    void register(z_2 callback) {
        this.loginCallback = callback;
    }

    /** Starts a login from the given fragment or activity, asking for the given permissions. */
    public void logIn(Object host, Collection<String> permissions) {
        z_2 callback = loginCallback;
        if (callback != null) {
            callback.a(Activity.RESULT_CANCELED, (Intent) null);
        }
    }

    /** Signs out of Facebook: the current access token is cleared. */
    public void logOut() {
        // Only the field is cleared, with no change broadcast for h_2 trackers; the SDK's logOut
        // broadcasts and clears the profile.
        l7.a_2.current = null;
    }

    public static final class a_2 {

        private a_2() {
        }

        public b0_2 a() {
            return INSTANCE;
        }
    }
}

/*
 * When a() is given a non-null token, builds a request for the "me" path with fields
 * id,name,email, wrapping a FacebookGraphCallback as its callback, and calls d() on it, so the
 * response fills LoginFragment2's profile fields.
 */
package app.ui.observers;

import android.os.Bundle;

public final class LoginTokenTracker extends l7.h_2 {
    public final LoginFragment2 loginFragment;

    public LoginTokenTracker(LoginFragment2 loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void a(l7.a_2 currentAccessToken) {
        if (currentAccessToken != null) {
            LoginFragment2 context = this.loginFragment;
            // The argument is only null-checked; the request uses the token returned by
            // l7.a_2.c_2.b().
            l7.a_2 accessToken = l7.a_2.c_2.b();
            l7.i0 callback = new l7.i0(new FacebookGraphCallback(context));
            l7.g0_2 graphRequest = new l7.g0_2(accessToken, "me", null, null, callback, 32);
            Bundle parameters = com.google.android.gms.internal.measurement.a_2.b("fields", "id,name,email");
            graphRequest.d = parameters;
            graphRequest.d();
        }
    }
}

package com.google.android.gms.auth.api.signin;

import android.content.Context;

/**
 * Stand-in for Google Sign-In's client (also called yb.a_2): a = the sign-in mode (4 = the
 * regular sign-in intent), signOut completes at once. It signs nobody in: the sign-in intent
 * (zb.m_2.a) is answered only by whoever sends the result.
 */
public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    public int a() {
        return 4;
    }

    public td.i<Void> signOut() {
        return com.google.android.gms.tasks.Tasks.d(null);
    }
}

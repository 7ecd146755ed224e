package yb;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** Stand-in for Google Sign-In's GoogleSignInResult (minified yb.b_2): a = status, b = account. */
public class b_2 {

    public final Status a;
    public final GoogleSignInAccount b;

    public b_2(GoogleSignInAccount account, Status status) {
        this.b = account;
        this.a = status;
    }
}

package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a signed-in Google account as the code reads it: b = id token, c = id,
 * d = display name, e = email, f = photo url. Only a caller that builds one has an account.
 */
public class GoogleSignInAccount implements Parcelable {

    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final Uri f;

    public GoogleSignInAccount(String idToken, String id, String displayName, String email, Uri photoUrl) {
        this.b = idToken;
        this.c = id;
        this.d = displayName;
        this.e = email;
        this.f = photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(b);
        out.writeString(c);
        out.writeString(d);
        out.writeString(e);
        out.writeParcelable(f, flags);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}

package androidx.activity.result;

import android.content.Intent;

/**
 * Stand-in for the shrunk ActivityResult the app reads by field: a is the result code, b the
 * returned intent (null when the activity returned none). f.d_2 hands these to its callbacks.
 */
public final class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}

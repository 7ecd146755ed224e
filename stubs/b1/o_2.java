package b1;

import android.content.Context;

/** Stand-in for Play Core's context holder (minified b1.o_2) from which the update manager is built. */
public final class o_2 {

    public final Context context;

    public o_2(Context context) {
        this.context = context;
    }
}

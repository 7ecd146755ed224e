package sc;

import android.util.Log;

/** Stand-in for Play services' common Logger (minified sc.a_2): a = debug line. */
public final class a_2 {

    private final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(tag, message);
    }
}

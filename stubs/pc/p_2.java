// Stand-in for the Cast SDK's Preconditions (minified name).
package pc;

import android.os.Looper;

public final class p_2 {
    private p_2() {
    }

    /** checkMainThread. */
    public static void e(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}

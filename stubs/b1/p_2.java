package b1;

import android.util.Log;

/** Stand-in for Firebase In-App Messaging's Logging under its minified name: p logs a debug line, q an info line. */
public final class p_2 {
    public static void p(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void q(String message) {
        Log.i("FIAM.Headless", message);
    }
}

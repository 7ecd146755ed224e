/*
 * Holds one static tracker, built once at class load under the SamsungUtil tag.
 */
package app.samsung;

import tj.b_2;

public class SamsungTracker {

    public static final b_2 samsungTracker;

    static {
        tj.a_2 f = rk.a_2.b();
        samsungTracker = com.google.android.gms.internal.measurement.a_2.f(f, f, "Tracker", "SamsungUtil");
    }
}

/*
 * Three unrelated static helpers: b wraps one string pair in a new Bundle, f builds a keys.JobKey,
 * and d joins text and a number.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Shrinker-merged helpers: b builds a bundle holding one string entry. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Returns a fresh Bundle on each call, holding only this entry.
     */
    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * The Kochava class logger of one job or class: module and name under the tracker's logger.
     * The shrinker outlined a call that takes the logger twice; every caller passes the same one.
     */
    public static keys.JobKey f(tj.a_2 logger, tj.a_2 sameLogger, String module, String name) {
        // Only the first logger goes into the key, together with module and name.
        return new keys.JobKey(logger, module, name);
    }

    /** Outlined text and number, in a builder of the given capacity. */
    public static String d(int capacity, String text, int number) {
        // capacity only sizes the builder; for example, d(16, "part", 3) gives "part3".
        return new StringBuilder(capacity).append(text).append(number).toString();
    }
}

package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's internal immutable list (minified): zzl is the empty list. */
public final class zzu {
    public static <E> List<E> zzl() {
        return Collections.emptyList();
    }
}

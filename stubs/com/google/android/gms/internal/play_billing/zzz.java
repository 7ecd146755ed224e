package com.google.android.gms.internal.play_billing;

import java.util.List;

/** Stand-in for Play Billing's internal list helper (minified): zza is the first element or a default. */
public final class zzz {
    public static Object zza(List list, Object defaultValue) {
        return list == null || list.isEmpty() ? defaultValue : list.get(0);
    }
}

package com.google.android.gms.internal.measurement;

/**
 * Stand-in for Google Analytics' measurement flag reader (minified name): each method reads one
 * phenotype flag. No flag is set in this stand-in, so each reads false.
 */
public final class zznn {
    private zznn() {
    }

    public static Object zzb() {
        return Boolean.FALSE;
    }

    public static Object zze() {
        return Boolean.FALSE;
    }

    public static Object zzl() {
        return Boolean.FALSE;
    }

    public static Object zzo() {
        return Boolean.FALSE;
    }

    public static Object zzp() {
        return Boolean.FALSE;
    }
}

package com.google.android.gms.internal.cast;

/** Stand-in for a Cast SDK client option type (minified name), used only as a key's type. */
public final class zzcb {
    private zzcb() {
    }
}

package com.google.android.gms.internal.cast;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Cast SDK's handler (minified name): a Handler on the given looper. */
public class zzci extends Handler {
    public zzci(Looper looper) {
        super(looper);
    }
}

package com.google.android.gms.internal.cast;

import java.io.IOException;

/** Stand-in for the protobuf-lite message interface of the Cast SDK (minified name): its size and writing it out. */
public interface zzpy {
    int zzr();

    void zzq(zzof output) throws IOException;
}

package com.google.android.gms.internal.cast;

import java.io.IOException;

/** Stand-in for a protobuf-lite message of the Cast SDK (minified name): its bytes, written out as they are. */
public class zzkt implements zzpy {
    private final byte[] bytes;

    public zzkt(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public int zzr() {
        return bytes.length;
    }

    @Override
    public void zzq(zzof output) throws IOException {
        output.write(bytes);
    }
}

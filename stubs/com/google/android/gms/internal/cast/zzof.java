package com.google.android.gms.internal.cast;

import java.io.IOException;

/** Stand-in for protobuf-lite's CodedOutputStream over an array (minified name): zzt makes one, zzC checks it is full. */
public final class zzof {
    private final byte[] buffer;
    private int position;

    private zzof(byte[] buffer) {
        this.buffer = buffer;
    }

    public static zzof zzt(byte[] buffer) {
        return new zzof(buffer);
    }

    public void write(byte[] bytes) throws IOException {
        if (position + bytes.length > buffer.length) {
            throw new IOException("Out of space: position " + position + ", limit " + buffer.length);
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    public void zzC() {
        if (position != buffer.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}

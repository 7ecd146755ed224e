package buffers;

import store.ByteStore;

/** Stand-in for a pooled byte buffer of a set size, drawn from its store. */
public class ByteArrayPool {
    public final ByteStore store;
    public final byte[] buffer;

    public ByteArrayPool(ByteStore store, int size) {
        this.store = store;
        this.buffer = store.newArray(size);
    }
}

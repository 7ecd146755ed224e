package store;

/** Stand-in for the byte-array store a pooled buffer draws from (Glide's ByteArrayAdapter). */
public class ByteStore {
    public byte[] newArray(int length) {
        return new byte[length];
    }
}

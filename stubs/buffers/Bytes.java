package buffers;

import okio.ByteString;

/** Stand-in: Okio's ByteString under its renamed name; hands on to okio.ByteString (served). */
public final class Bytes {
    /** ByteString's companion: building one from text. */
    public static final class Factory {
        private Factory() {
        }

        public static Bytes fromString(String text) {
            return new Bytes(ByteString.encodeUtf8(text));
        }
    }

    public final ByteString value;

    public Bytes(ByteString value) {
        this.value = value;
    }

    public static Bytes of(byte[] data) {
        return new Bytes(ByteString.of(data));
    }

    public int size() {
        return value.size();
    }

    public byte byteAt(int index) {
        return value.getByte(index);
    }

    public String utf8() {
        return value.utf8();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bytes && value.equals(((Bytes) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}

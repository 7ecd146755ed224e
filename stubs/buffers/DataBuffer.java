package buffers;

import java.io.EOFException;

import okio.Buffer;

/** Stand-in: Okio's Buffer under its renamed name; hands on to okio.Buffer (served). */
public final class DataBuffer {
    public final Buffer value;

    public DataBuffer() {
        this(new Buffer());
    }

    public DataBuffer(Buffer value) {
        this.value = value;
    }

    public byte[] readByteArray(long byteCount) throws EOFException {
        return value.readByteArray(byteCount);
    }

    public DataBuffer write(Bytes bytes) {
        value.write(bytes.value);
        return this;
    }

    public DataBuffer writeByte(int b) {
        value.writeByte(b);
        return this;
    }
}

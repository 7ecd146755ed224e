package buffers;

import java.io.IOException;

import okio.BufferedSource;

/** Stand-in: Okio's BufferedSource under its renamed name; hands on to okio.BufferedSource (served). */
public final class BufferedInput {
    public final BufferedSource source;
    /** The source's own buffer. */
    public final DataBuffer buffer;

    public BufferedInput(BufferedSource source) {
        this.source = source;
        this.buffer = new DataBuffer(source.getBuffer());
    }

    public byte readByte() throws IOException {
        return source.readByte();
    }

    public Bytes readBytes(int byteCount) throws IOException {
        return new Bytes(source.readByteString(byteCount));
    }

    public void require(long byteCount) throws IOException {
        source.require(byteCount);
    }
}

package util;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Stand-in: Glide's ByteBufferUtil under its renamed name; toFile hands on to Glide (served). */
public final class ByteBufferUtils {
    private ByteBufferUtils() {
    }

    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file);
    }

    /** A buffer's backing array, with its offset and limit. */
    public static final class ArraySlice {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ArraySlice(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}

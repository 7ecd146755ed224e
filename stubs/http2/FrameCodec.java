package http2;

import java.io.Closeable;

import okio.Source;

/** Stand-in for OkHttp's HTTP/2 frame codec types: the source a header block is read from, and the frame reader and writer. */
public final class FrameCodec {
    private FrameCodec() {
    }

    public interface HeaderSource extends Source {
    }

    public interface Reader extends Closeable {
    }

    public interface Writer extends Closeable {
    }
}

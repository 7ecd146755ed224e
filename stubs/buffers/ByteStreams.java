package buffers;

import okio.Okio;
import okio.Source;

/** Stand-in: Okio's buffer(Source) under its renamed name; hands on to okio.Okio (served). */
public final class ByteStreams {
    private ByteStreams() {
    }

    public static BufferedInput buffer(Source source) {
        return new BufferedInput(Okio.buffer(source));
    }
}

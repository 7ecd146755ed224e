package buffers;

import okio.BufferedSink;

/** Stand-in: Okio's BufferedSink under its renamed name; holds an okio.BufferedSink (served). */
public final class BufferedOutput {
    public final BufferedSink sink;

    public BufferedOutput(BufferedSink sink) {
        this.sink = sink;
    }
}

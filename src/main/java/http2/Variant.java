package http2;

import buffers.BufferedInput;
import buffers.BufferedOutput;

/**
 * Creates frame readers and writers.
 */
public interface Variant {

  /**
   * Returns a frame reader that reads the bytes in {@code source}.
   */
  FrameCodec.Reader newReader(BufferedInput source);

  /**
   * Returns a frame writer that writes to {@code sink}.
   */
  FrameCodec.Writer newWriter(BufferedOutput sink);
}

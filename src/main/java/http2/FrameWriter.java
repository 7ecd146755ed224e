/*
 * Declares the outgoing operations of an HTTP/2 connection: the preface, settings and their
 * acknowledgment, header replies, data, stream resets, pings, window updates, go-away and flush.
 * Data is written per stream id as a byte count taken from a DataBuffer, and every write can throw
 * IOException.
 */
package http2;

import buffers.DataBuffer;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/**
 * Writes transport frames.
 */
public interface FrameWriter extends Closeable {
  void connectionPreface() throws IOException;

  void ackSettings(Settings peerSettings) throws IOException;

  void synReply(boolean outFinished, int streamId, List headerBlock)
      throws IOException;

  void data(boolean outFinished, int streamId, DataBuffer source, int byteCount)
      throws IOException;

  void rstStream(int streamId, ErrorCode errorCode) throws IOException;

  int maxDataLength();

  void settings(Settings settings) throws IOException;

  void ping(int payload1, int payload2, boolean ack) throws IOException;

  void windowUpdate(int streamId, long windowSizeIncrement)
      throws IOException;

  void flush() throws IOException;

  void goAway(ErrorCode errorCode, byte[] debugData) throws IOException;
}

/*
 * A closeable type with no methods and an empty nested listener interface.
 */
package http2;

import java.io.Closeable;

public interface EventSource extends Closeable {
  interface ResultListener {
  }
}

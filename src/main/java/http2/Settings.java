/*
 * set records a value only for ids below 10 and ORs the id's bit into flags, and isSet tests that
 * bit, so a stored zero differs from an unset id.
 */
package http2;

/** Setting values indexed by id, with a bit for each id that holds a value. */
public final class Settings {
  public int flags;
  public final int[] values = new int[10];

  /** Stores {@code value} for {@code id} and marks the id as set. */
  public void set(int id, int value) {
    if (id >= values.length) {
      return; // Discard unknown settings.
    }

    int bit = 1 << id;
    flags |= bit;
    values[id] = value;
  }

  /** Returns whether a value was stored for {@code id}. */
  public boolean isSet(int id) {
    int bit = 1 << id;
    return (flags & bit) != 0;
  }
}

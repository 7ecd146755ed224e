package callbacks;

/** A callback held for the field arithmetic helpers. */
public interface Callback2 {
}

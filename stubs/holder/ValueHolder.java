package holder;

/** Stand-in for a library value holder as the merged helpers name it: getValue gives what it holds. */
public interface ValueHolder {
    Object getValue();
}

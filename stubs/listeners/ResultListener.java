package listeners;

/** Stand-in for a listener that a pending batch hands its result to (merged library code). */
public interface ResultListener {
    void onResult(Object result);
}

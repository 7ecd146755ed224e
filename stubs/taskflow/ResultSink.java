package taskflow;

/** Stand-in for Play services' TaskCompletionSource as a merged remote call sets it. */
public interface ResultSink {
    void setResult(Object result);
}

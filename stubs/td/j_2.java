package td;

/**
 * Stand-in for Play services' TaskCompletionSource (minified td.j_2): a holds the task that
 * b/d (setResult/trySetResult) and c (setException) complete.
 */
public class j_2<T> {

    public final d0_2<T> a = new d0_2<>();

    public void b(T result) {
        if (!a.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void c(Exception exception) {
        if (!a.trySetException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean d(T result) {
        return a.trySetResult(result);
    }
}

package tasks;

/** Play services' Task under another name (tasks.PendingTask): td.i with its accessors under their own names. */
public abstract class PendingTask<T> extends td.i<T> {
    public T getResult() {
        return n();
    }

    public boolean isSuccessful() {
        return r();
    }

    public Exception getException() {
        return m();
    }
}

package tasks;

/**
 * Play services' TaskCompletionSource under another name (tasks.TaskSource): the same as td.j_2,
 * with setResult / setException under their own names.
 */
public class TaskSource<T> extends td.j_2<T> {

    public void setResult(T result) {
        b(result);
    }

    public void setException(Exception exception) {
        c(exception);
    }
}

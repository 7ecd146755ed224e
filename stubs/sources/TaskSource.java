package sources;

/**
 * Play services' TaskCompletionSource as merged code reaches it through a holder: the same as
 * tasks.TaskSource; Holder keeps one for a runnable to complete.
 */
public class TaskSource<T> extends tasks.TaskSource<T> {

    public static final class Holder {
        public TaskSource source;
    }
}

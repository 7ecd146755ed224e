package tasks;

/** Play services' Continuation under another name: maps a finished task to a value. */
public interface TaskContinuation {
    Object then(PendingTask task);
}

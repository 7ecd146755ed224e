package tasks;

/** Play services' OnCompleteListener under another name: hears that a task finished. */
public interface CompletionListener {
    void onComplete(PendingTask task);
}

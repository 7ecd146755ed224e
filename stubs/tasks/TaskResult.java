package tasks;

/** Stand-in for the Kochava tracker SDK's answer to a job's start (attribution service): done() = started, go on. */
public final class TaskResult {
    private static final TaskResult DONE = new TaskResult();

    private TaskResult() {
    }

    public static TaskResult done() {
        return DONE;
    }
}

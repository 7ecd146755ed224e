package status;

/**
 * Stand-in for the initial status of a Kochava tracker SDK job (attribution service).
 */
public final class JobStatus {
    public final boolean ready;

    private JobStatus(boolean ready) {
        this.ready = ready;
    }

    public static JobStatus ready() {
        return new JobStatus(true);
    }
}

package status;

/**
 * Stand-in for the run status of a Kochava tracker SDK job (attribution service): ready to run,
 * blocked, or delayed by a number of milliseconds.
 */
public final class RunStatus {
    public final boolean blocked;
    public final long delayMillis;

    private RunStatus(boolean blocked, long delayMillis) {
        this.blocked = blocked;
        this.delayMillis = delayMillis;
    }

    public static RunStatus ready() {
        return new RunStatus(false, 0L);
    }

    public static RunStatus blocked() {
        return new RunStatus(true, 0L);
    }

    public static RunStatus delayed(long delayMillis) {
        return new RunStatus(false, delayMillis);
    }
}

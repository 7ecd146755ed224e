package reports;

/**
 * Stand-in for the Facebook SDK's instrument report sender (analytics service).
 */
public final class ReportQueue {
    public static final ReportQueue INSTANCE = new ReportQueue();

    private ReportQueue() {
    }
}

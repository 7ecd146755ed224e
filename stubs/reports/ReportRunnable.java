package reports;

/**
 * Stand-in for the Facebook SDK's job that sends saved crash and error reports to Facebook
 * (analytics service). There is no server to send them to here, so a run sends nothing.
 */
public final class ReportRunnable implements Runnable {

    @Override
    public void run() {
    }
}

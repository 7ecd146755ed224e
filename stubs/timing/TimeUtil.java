package timing;

/**
 * Stand-in for the Kochava tracker SDK's time conversion (attribution service): its configuration
 * gives durations in seconds.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    public static long toMillis(double seconds) {
        return Math.round(seconds * 1000.0);
    }
}

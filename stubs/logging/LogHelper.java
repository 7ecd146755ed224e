package logging;

/** Stand-in for Firebase In-App Messaging's Logging under this name; b1.p_2 writes the lines. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void info(String message) {
        b1.p_2.q(message);
    }

    public static void debug(String message) {
        b1.p_2.p(message);
    }
}

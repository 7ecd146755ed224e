package protection;

/**
 * Stand-in for the Facebook SDK's protected mode for app events (analytics service). Its rules
 * come from the app settings that Facebook's server sends; none come here, so enabling changes no
 * event.
 */
public final class ErrorReporterState {
    public static final ErrorReporterState INSTANCE = new ErrorReporterState();
    public static volatile boolean enabled;

    private ErrorReporterState() {
    }

    public void enable() {
    }
}

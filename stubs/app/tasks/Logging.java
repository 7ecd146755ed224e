package app.tasks;

/**
 * Stand-in for the Facebook SDK's Logger under its second name (Logging.Logger, the logger's
 * static side): log(behavior, tag, message) writes the message as app.tasks.Logger does.
 */
public final class Logging {
    private Logging() {
    }

    public static final class Logger {
        private Logger() {
        }

        public static void log(Object behavior, String tag, String message) {
            app.tasks.Logger.log(behavior, tag, "%s", message);
        }
    }
}

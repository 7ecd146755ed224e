package logging;

import java.util.logging.Logger;

/**
 * Stand-in for a library's log source as the code reads it: its tag, and the java.util.logging
 * logger whose name decides whether debug lines are written.
 */
public final class LogSource {
    public final String tag;
    private final Logger logger;

    public LogSource(String tag, Logger logger) {
        this.tag = tag;
        this.logger = logger;
    }

    public Logger getLogger() {
        return logger;
    }
}

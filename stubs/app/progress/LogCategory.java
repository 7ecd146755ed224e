package app.progress;

/**
 * Stand-in for the Facebook SDK's logging behaviours, those the code names.
 */
public enum LogCategory {
    APP_EVENTS,
    CACHE
}

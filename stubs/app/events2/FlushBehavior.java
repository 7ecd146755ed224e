package app.events2;

/**
 * Stand-in for the Facebook SDK's app-event flush behaviours (analytics service): flushed on the
 * SDK's own triggers, or only when the app asks.
 */
public enum FlushBehavior {
    AUTO,
    EXPLICIT_ONLY
}

package prefs;

/**
 * Stand-in for the changes that the Kochava tracker SDK's queues report to their listeners
 * (attribution service).
 */
public enum CacheEvent {
    Add
}

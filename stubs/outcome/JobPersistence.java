package outcome;

/**
 * Stand-in for whether a Kochava tracker SDK job outlives a run of the app (attribution service).
 */
public enum JobPersistence {
    Persistent
}

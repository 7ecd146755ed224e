package jobstate;

/**
 * Stand-in for the Kochava tracker SDK's run state (attribution service): whether the tracker was
 * stopped.
 */
public final class JobState {
    public boolean stopped;
}

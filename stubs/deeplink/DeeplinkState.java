package deeplink;

/**
 * Stand-in for the Kochava tracker SDK's deeplink request state (attribution service): the
 * deeplink being processed, whether it is active and when it started.
 */
public final class DeeplinkState {
    public String deeplink;
    public boolean active;
    public long startTimeMillis;
}

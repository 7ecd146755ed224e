package app.inapp;

/** Stand-in for Firebase In-App Messaging's rate-limit state: how often each limit has been hit. */
public final class ConnectionSnapshot {
    public final java.util.Map<String, Long> counts;

    public ConnectionSnapshot(java.util.Map<String, Long> counts) {
        this.counts = counts;
    }
}

package app.inapp;

import java.util.Collections;

/**
 * Stand-in for Firebase In-App Messaging's rate limiter client: cachedSnapshot is the rate-limit
 * state read last (the empty DEFAULT_SNAPSHOT at first).
 */
public class ConnectionControllerImpl {
    public static final ConnectionSnapshot DEFAULT_SNAPSHOT = new ConnectionSnapshot(Collections.emptyMap());

    public pp.i<ConnectionSnapshot> cachedSnapshot = pp.i.d(DEFAULT_SNAPSHOT);
}

package app.cast.framework;

import castapi.CastClient;

/**
 * Stand-in for the Cast SDK's session as its connection controller sees it: the cast API client
 * while one is connected, and the last status the controller reported.
 */
public class ConnectedSession {
    public CastClient castClient;
    public int lastStatus;

    public ConnectedSession(CastClient castClient) {
        this.castClient = castClient;
    }

    /** A status other than 0 (success) ends the connection: the client is let go. */
    public static void handleStatus(ConnectedSession session, int status) {
        session.lastStatus = status;
        if (status != 0) {
            session.castClient = null;
        }
    }
}

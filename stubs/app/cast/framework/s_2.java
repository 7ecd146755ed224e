// Stand-in for the Cast SDK's SessionManagerListener (minified name) over plain sessions.
package app.cast.framework;

public interface s_2 {
    void onSessionEnded(q_2 session, int error);

    void onSessionEnding(q_2 session);

    void onSessionResumeFailed(q_2 session, int error);

    void onSessionResumed(q_2 session, boolean wasSuspended);

    void onSessionResuming(q_2 session, String sessionId);

    void onSessionStartFailed(q_2 session, int error);

    void onSessionStarted(q_2 session, String sessionId);

    void onSessionStarting(q_2 session);

    void onSessionSuspended(q_2 session, int reason);
}

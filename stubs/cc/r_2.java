// Stand-in: the Cast SDK's SessionManager under its other minified name, whose sessions are
// cc.d_2 and whose listeners may be typed ones (cc.s_2).
package cc;

import com.google.android.gms.cast.CastDevice;

import app.cast.framework.q_2;

public class r_2 extends app.cast.framework.r_2 {
    @Override
    public d_2 c() {
        return (d_2) currentSession;
    }

    @Override
    protected d_2 newSession(String sessionId, CastDevice device) {
        return new d_2(sessionId, device);
    }

    /** The wrapper each typed listener was added under. */
    public final java.util.Map<s_2<?>, app.cast.framework.s_2> typedListeners = new java.util.concurrent.ConcurrentHashMap<>();

    /** removeSessionManagerListener for a listener typed by session. */
    public <T extends q_2> void removeSessionManagerListener(s_2<T> listener) {
        app.cast.framework.s_2 wrapper = typedListeners.remove(listener);
        if (wrapper != null) {
            removeSessionManagerListener(wrapper);
        }
    }

    /** addSessionManagerListener for a listener typed by session. */
    @SuppressWarnings("unchecked")
    public <T extends q_2> void a(s_2<T> listener) {
        // Each session is cast to T without a check, while the Cast SDK passes a typed listener
        // only the sessions of the class it was added for; computeIfAbsent keeps one wrapper per
        // listener, which removeSessionManagerListener finds again.
        a(typedListeners.computeIfAbsent(listener, key -> new app.cast.framework.s_2() {
            @Override
            public void onSessionEnded(q_2 session, int error) {
                listener.onSessionEnded((T) session, error);
            }

            @Override
            public void onSessionEnding(q_2 session) {
                listener.onSessionEnding((T) session);
            }

            @Override
            public void onSessionResumeFailed(q_2 session, int error) {
                listener.onSessionResumeFailed((T) session, error);
            }

            @Override
            public void onSessionResumed(q_2 session, boolean wasSuspended) {
                listener.onSessionResumed((T) session, wasSuspended);
            }

            @Override
            public void onSessionResuming(q_2 session, String sessionId) {
                listener.onSessionResuming((T) session, sessionId);
            }

            @Override
            public void onSessionStartFailed(q_2 session, int error) {
                listener.onSessionStartFailed((T) session, error);
            }

            @Override
            public void onSessionStarted(q_2 session, String sessionId) {
                listener.onSessionStarted((T) session, sessionId);
            }

            @Override
            public void onSessionStarting(q_2 session) {
                listener.onSessionStarting((T) session);
            }

            @Override
            public void onSessionSuspended(q_2 session, int reason) {
                listener.onSessionSuspended((T) session, reason);
            }
        }));
    }
}

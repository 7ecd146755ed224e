// Stand-in for the Cast SDK's SessionManager (minified name): starts and ends the session with a
// device and tells its listeners, on the calling thread, in the SDK's order.
package app.cast.framework;

import com.google.android.gms.cast.CastDevice;

import java.util.concurrent.CopyOnWriteArrayList;

public class r_2 {
    public final CopyOnWriteArrayList<s_2> listeners = new CopyOnWriteArrayList<>();
    public d_2 currentSession;
    private int sessionCount;

    /** addSessionManagerListener. */
    public void a(s_2 listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeSessionManagerListener(s_2 listener) {
        listeners.remove(listener);
    }

    /** getCurrentCastSession. */
    public d_2 c() {
        return currentSession;
    }

    protected d_2 newSession(String sessionId, CastDevice device) {
        return new d_2(sessionId, device);
    }

    /** What choosing a device in the route chooser does: ends any session and starts one with it. */
    public void startSession(CastDevice device) {
        // Unlike the Cast SDK's SessionManager, this stub has no main-thread checks, and a session
        // starts or ends within the call instead of later, once the Cast framework reports back.
        endCurrentSession(false);
        d_2 session = newSession("session-" + (++sessionCount), device);
        for (s_2 listener : listeners) {
            listener.onSessionStarting(session);
        }
        session.connected = true;
        currentSession = session;
        for (s_2 listener : listeners) {
            listener.onSessionStarted(session, session.sessionId);
        }
    }

    public void endCurrentSession(boolean stopCasting) {
        d_2 session = currentSession;
        if (session == null) {
            return;
        }
        for (s_2 listener : listeners) {
            listener.onSessionEnding(session);
        }
        session.connected = false;
        currentSession = null;
        for (s_2 listener : listeners) {
            listener.onSessionEnded(session, 0);
        }
    }
}

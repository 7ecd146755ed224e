// Stand-in for the Cast SDK's Session (minified name).
package app.cast.framework;

public abstract class q_2 implements Session {
    public final String sessionId;
    public boolean connected;

    protected q_2(String sessionId) {
        this.sessionId = sessionId;
    }

    /** isConnected. */
    public boolean c() {
        // Unlike the Cast SDK's Session, this stub does not check that it is called on the main
        // thread.
        return connected;
    }
}

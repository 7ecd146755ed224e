package app.payment;

/** Stand-in for Paytm's session manager: holds the current payment session, if any. */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public Session session;

    public static SessionManager get() {
        return INSTANCE;
    }

    public Session getSession() {
        return session;
    }
}

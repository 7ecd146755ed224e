package session;

import app.payment.Session;
import app.payment.SessionManager;

/** Stand-in for Paytm's payment session: end closes it, and it stops being the current one. */
public class SessionImpl implements Session {
    public boolean ended;
    public String endReason;

    public void end(String reason) {
        ended = true;
        endReason = reason;
        SessionManager manager = SessionManager.get();
        if (manager.getSession() == this) {
            manager.session = null;
        }
    }
}

package sessionstate;

/** Stand-in for the state of a session that app.session.StateInfo reports (library code; no caller names a value). */
public enum SessionState {
}

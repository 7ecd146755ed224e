package app.cast.framework;

/** Stand-in for the Cast SDK's Session type as SessionListener names it; the session stand-in q_2 is one. */
public interface Session {
}

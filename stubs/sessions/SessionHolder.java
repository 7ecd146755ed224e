package sessions;

/**
 * Stand-in for the holder of a library session's data, which is null until the session has some.
 */
public final class SessionHolder {
    public SessionData sessionData;
}

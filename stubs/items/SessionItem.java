package items;

/**
 * Stand-in for one item of a library session's data (sessions.SessionData).
 */
public class SessionItem {
}

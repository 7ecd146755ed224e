package sessions;

import java.util.ArrayList;
import java.util.List;

import items.SessionItem;

/**
 * Stand-in for a library session's data: its items.
 */
public final class SessionData {
    public final List<SessionItem> items = new ArrayList<>();
}

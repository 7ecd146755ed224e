package app.events2;

import java.util.Set;

/**
 * Stand-in for the Facebook SDK's app-event queue as the settings reload reads it: store.keySet()
 * gives the token/app pairs that have events pending in FlushManager.eventStore.
 */
public final class AccessTokenStore {
    public static final AccessTokenStore store = new AccessTokenStore();

    private AccessTokenStore() {
    }

    @SuppressWarnings("unchecked")
    public Set<AccessTokenAppIdPair> keySet() {
        return FlushManager.eventStore.getKeySet();
    }
}

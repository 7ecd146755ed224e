package app.tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's profile information cache: the Graph API profile (JSON) last
 * fetched for each access token.
 */
public final class TokenCache {
    public static final Map<String, JSONObject> cache = new ConcurrentHashMap<>();

    private TokenCache() {
    }
}

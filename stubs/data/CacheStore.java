package data;

/**
 * Stand-in for the Kochava tracker SDK's cached values (attribution service): the instant app
 * deeplink once one came in.
 */
public final class CacheStore {
    public String instantAppDeeplink;
}

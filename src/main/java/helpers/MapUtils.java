/*
 * A single static helper that starts a HashMap with one entry.
 */
package helpers;

import java.util.HashMap;

/** Map helpers of the request classes. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A new modifiable map holding the one entry (the requests add their headers to it). */
    public static <K, V> HashMap<K, V> singletonHashMap(K key, V value) {
        // A HashMap rather than an immutable singleton map, so callers can keep adding entries.
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}

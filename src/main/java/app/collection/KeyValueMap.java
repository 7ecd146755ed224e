package app.collection;

import java.util.HashMap;

/** The parameters of an analytics event, by name. */
public final class KeyValueMap<K, V> extends HashMap<K, V> {
}

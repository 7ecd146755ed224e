package w;

import androidx.collection.ArrayMap;

/**
 * SimpleArrayMap under its minified name (w.h_2), as the code casts a message's data map to it;
 * it hands on to the real androidx ArrayMap, so it is a java.util.Map as well.
 */
public class h_2<K, V> extends ArrayMap<K, V> {
}

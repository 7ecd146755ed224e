package w;

import androidx.collection.ArrayMap;

/** Library adapter: androidx.collection.ArrayMap under its minified name. */
public class b_2<K, V> extends ArrayMap<K, V> {
}

package app.collection;

import androidx.collection.ArrayMap;

/** Library name: AndroidX's ArrayMap (w.b_2 is the same map under its minified name). */
public class KeyValueMap<K, V> extends ArrayMap<K, V> {
}

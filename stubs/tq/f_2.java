package tq;

/** Stand-in for Kotlin's CoroutineContext (minified name): the element under a key, null when absent. */
public interface f_2 {
    <E> E get(Object key);
}

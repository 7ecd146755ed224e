package td;

/** Stand-in for Play services' Continuation (minified td.a_2): maps a finished task to a value. */
public interface a_2<T, R> {
    R then(i<T> task) throws Exception;
}

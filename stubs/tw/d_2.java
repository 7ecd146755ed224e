package tw;

/** Stand-in for kotlinx-coroutines' CoroutineExceptionHandler (minified name): handles an exception of a context. */
public interface d_2 {
    void b(Object context, Throwable exception);
}

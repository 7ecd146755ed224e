package scopes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx-coroutines' scope of an undispatched block: the caller's continuation and the context it runs in. */
public class ContextScope<T> {
    public final Continuation<T> continuation;
    public final CoroutineContext context;

    public ContextScope(Continuation<T> continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }
}

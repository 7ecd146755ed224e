package flowimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx-coroutines' scope a flow operator runs in: the caller's continuation and its context. */
public class ChildScope<T> {
    public final Continuation<T> continuation;
    public final CoroutineContext context;

    public ChildScope(Continuation<T> continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }
}

package mr;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Adapter: kotlinx.coroutines' CoroutineScope(context) under its minified name. */
public final class f_2 {
    private f_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }
}

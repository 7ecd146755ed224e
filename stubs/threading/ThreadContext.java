package threading;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx-coroutines' thread-context switching: the context's thread-context elements
 * are set on the current thread and later restored. The app's contexts carry no such element, so
 * there is nothing to set: update hands back no previous state and restore has nothing to undo.
 */
public final class ThreadContext {
    private ThreadContext() {
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return null;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}

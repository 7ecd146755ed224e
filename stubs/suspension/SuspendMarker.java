package suspension;

/** Stand-in: Kotlin's coroutine suspension marker under another renamed name (the real one, kotlin-stdlib). */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}

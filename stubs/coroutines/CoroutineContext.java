package coroutines;

/** Stand-in: Kotlin's CoroutineContext under its renamed name (the real interface, kotlin-stdlib). */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}

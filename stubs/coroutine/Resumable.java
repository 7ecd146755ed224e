package coroutine;

/** Stand-in: Kotlin's Continuation under another renamed name (the real interface, kotlin-stdlib). */
public interface Resumable<T> extends kotlin.coroutines.Continuation<T> {
}

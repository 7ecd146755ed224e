package coroutines;

/** Stand-in: Kotlin's Continuation under its renamed name (the real interface, kotlin-stdlib). */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}

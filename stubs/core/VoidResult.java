package core;

/** Stand-in: Kotlin's Unit under its renamed name (the real one, kotlin-stdlib). */
public final class VoidResult {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}

package androidx.activity.result;

/**
 * Stand-in for the shrunk ActivityResultCallback: c receives the result, so an implementation can
 * be registered wherever an ActivityResultCallback is taken.
 */
public interface b_2<O> extends ActivityResultCallback<O> {
    void c(O result);

    @Override
    default void onActivityResult(O result) {
        c(result);
    }
}

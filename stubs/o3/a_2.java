package o3;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;

import kotlin.coroutines.Continuation;

/** Adapter: DataStore's NoOpCorruptionHandler under its minified name; it hands on to one. */
public final class a_2<T> implements CorruptionHandler<T> {
    private final CorruptionHandler<T> handler = new NoOpCorruptionHandler<>();

    @Override
    public Object handleCorruption(CorruptionException exception, Continuation<? super T> continuation) {
        return handler.handleCorruption(exception, continuation);
    }
}

package n3;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.preferences.core.PreferencesSerializer;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Adapter: DataStore's SingleProcessDataStore under its minified name, with the preferences
 * serializer the shrinker folded into it; it hands on to one.
 */
public final class q_2<T> implements DataStore<T> {
    private final SingleProcessDataStore<T> dataStore;

    @SuppressWarnings("unchecked")
    public q_2(Function0<File> produceFile, List initTasks, CorruptionHandler<T> corruptionHandler, CoroutineScope scope) {
        // The serializer is always the preferences one, whatever T is, while DataStore's
        // SingleProcessDataStore takes its serializer as an argument.
        dataStore = new SingleProcessDataStore<>(produceFile, (Serializer<T>) (Serializer<?>) PreferencesSerializer.INSTANCE, initTasks, corruptionHandler, scope);
    }

    @Override
    public Flow<T> getData() {
        return dataStore.getData();
    }

    @Override
    public Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> continuation) {
        return dataStore.updateData(transform, continuation);
    }
}

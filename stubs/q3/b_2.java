package q3;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/** Adapter: DataStore's PreferenceDataStore under its minified name; it hands on to one. */
public final class b_2 implements DataStore<Preferences> {
    private final PreferenceDataStore dataStore;

    public b_2(DataStore<Preferences> delegate) {
        dataStore = new PreferenceDataStore(delegate);
    }

    @Override
    public Flow<Preferences> getData() {
        return dataStore.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform, Continuation<? super Preferences> continuation) {
        return dataStore.updateData(transform, continuation);
    }
}

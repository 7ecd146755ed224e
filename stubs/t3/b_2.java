package t3;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.rx2.RxAwaitKt;
import kotlinx.coroutines.rx2.RxConvertKt;

/**
 * Stand-in for DataStore's RxDataStore (datastore-rxjava2, not served), over the app's names for
 * Preferences (q3.d_2): a = data(), b = updateDataAsync(transform). It does what RxDataStore does,
 * handing on to the DataStore and to kotlinx-coroutines-rx2: the data flow as a Flowable, and each
 * update started at once in the store's scope and handed back as a Single. T is the app's
 * Preferences, q3.d_2.
 */
public final class b_2<T> {
    private final DataStore<Preferences> dataStore;
    private final CoroutineScope scope;

    public b_2(DataStore<Preferences> dataStore, CoroutineScope scope) {
        this.dataStore = dataStore;
        this.scope = scope;
    }

    public pp.e_2<q3.d_2> a() {
        return new pp.e_2<>(RxConvertKt.asFlowable(dataStore.getData(), scope.getCoroutineContext()).map(q3.d_2::new));
    }

    public pp.q_2<q3.d_2> b(Function<q3.d_2, ? extends SingleSource<? extends q3.d_2>> transform) {
        Deferred<Preferences> update = BuildersKt.async(scope, SupervisorKt.SupervisorJob(null), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> dataStore.updateData((preferences, transformContinuation) -> {
                    SingleSource<? extends q3.d_2> result;
                    try {
                        result = transform.apply(new q3.d_2(preferences));
                    } catch (Exception e) {
                        throw Exceptions.propagate(e);
                    }
                    return RxAwaitKt.await(Single.wrap(result).map(updated -> updated.preferences), transformContinuation);
                }, continuation));
        CoroutineContext context = scope.getCoroutineContext().minusKey(Job.Key);
        return new pp.q_2<>(RxConvertKt.asSingle(update, context).map(q3.d_2::new));
    }
}

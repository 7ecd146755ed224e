/*
 * A switchMap function that turns each ResultHolder into a new LiveData already holding its list.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.util.event.ResultHolder;

import java.util.Collections;
import java.util.List;

/**
 * Publishes the recent searches of a query result; a failed result shows as no recent searches.
 * setValue needs the main thread, where Transformations.switchMap calls its function.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RecentSearchFilter implements Function {
    public final Object owner;

    public RecentSearchFilter(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object input) {
        ResultHolder holder = (ResultHolder) input;
        // A new LiveData is made for each input, so switchMap drops the previous one and observers
        // see only the latest query's list.
        MutableLiveData result = new MutableLiveData<>();
        // On success value is cast to List without a check. A failure gives Collections.emptyList,
        // which throws UnsupportedOperationException if anything is added to it.
        result.setValue(holder.isSuccess() ? (List) holder.value : Collections.emptyList());
        return result;
    }
}

/*
 * Turns a cached-package query result into a list LiveData for the switchMap in CachedFunction,
 * and records on the owning ContentViewModel whether that list is empty.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.util.event.ResultHolder;

import java.util.Collections;
import java.util.List;

import androidx.arch.core.util.Function;

// Publishes the cached list and whether it is empty
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListEmptyMapper implements Function {
    @Override public final Object apply(Object o) {
        final ResultHolder resource = (ResultHolder) o;
        // source.outer is the view model that was passed to CachedFunction.
        final ContentViewModel outer = source.outer;
        final MutableLiveData result = new MutableLiveData<>();
        if (resource.isSuccess()) {
            final List data = (List) resource.value;
            result.setValue(data);
            outer.emptyFlag.set(data.isEmpty());
        } else {
            // On failure an empty list is emitted, but emptyFlag keeps its previous value.
            result.setValue(Collections.emptyList());
        }
        return result;
    }

    public final ContentViewModel.CachedFunction source;

    public ListEmptyMapper(ContentViewModel.CachedFunction holder) { this.source = holder; }
}

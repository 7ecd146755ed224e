/*
 * Turns a ResultHolder into a LiveData list for a switchMap. On success the held value is cast to
 * a List; on failure an empty list is set, so observers get a list instead of the error.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.util.event.ResultHolder;

import java.util.Collections;
import java.util.List;

public final class SuggestionListMapper implements Function {
    public final ContentViewModel.SearchFunction loader;

    public SuggestionListMapper(final ContentViewModel.SearchFunction loader) {
        this.loader = loader;
    }

    @Override
    public Object apply(Object input) {
        final ResultHolder holder = (ResultHolder) input;
        final MutableLiveData result = new MutableLiveData<>();

        if (holder.isSuccess()) {
            result.setValue((List) holder.value);
        } else {
            result.setValue(Collections.emptyList());
        }

        return result;
    }
}

/*
 * Maps a ResultHolder to a new MutableLiveData. On success it holds result.value as a List; on
 * failure it is returned with no value set, so its observers receive nothing.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.util.event.ResultHolder;

import java.util.List;

public final class ItemListLiveMapper implements Function {
    @Override
    public final Object apply(Object input) {
        ResultHolder result = (ResultHolder) input;
        MutableLiveData liveData = new MutableLiveData();
        if (result.isSuccess()) {
            liveData.setValue((List) result.value);
        }
        return liveData;
    }
}

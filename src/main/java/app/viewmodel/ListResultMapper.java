/*
 * Turns a ResultHolder into a new MutableLiveData carrying its value as an unchecked List on
 * success; on failure the LiveData is returned with no value set.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.util.event.ResultHolder;
import java.util.List;

public final class ListResultMapper implements Function {

    @Override
    public final Object apply(Object input) {
        ResultHolder result = (ResultHolder) input;
        MutableLiveData<List<Object>> listData = new MutableLiveData<>();
        if (result.isSuccess()) listData.setValue((List<Object>) result.value);
        return listData;
    }
}

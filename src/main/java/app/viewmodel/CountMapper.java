/*
 * Maps a ResultHolder to a new LiveData that starts at 0 and, when the result succeeded, later
 * carries the held Integer; a failed result leaves it at 0.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.util.event.ResultHolder;

public final class CountMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        ResultHolder resultHolder = (ResultHolder) obj;
        MutableLiveData mutableLiveData = new MutableLiveData(0);
        if (resultHolder.isSuccess()) {
            mutableLiveData.postValue((Integer) resultHolder.value);
        }
        return mutableLiveData;
    }
}

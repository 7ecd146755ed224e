/*
 * Turns a ResultHolder into a new MutableLiveData that holds the ContentEntity on success and is
 * left with no value on failure, so observers of a failed result receive nothing.
 */
package app.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.model.ContentEntity;
import app.util.event.ResultHolder;

public final class DetailsResultMapper implements Function {

    @Override
    public final Object apply(Object input) {
        ResultHolder result = (ResultHolder) input;
        MutableLiveData<ContentEntity> detailLive = new MutableLiveData<>();
        if (result.isSuccess()) detailLive.setValue((ContentEntity) result.value);
        return detailLive;
    }
}

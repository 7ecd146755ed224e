package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.util.event.ResultHolder;

import java.util.List;

public final class ListLiveMapper implements q.a_2 {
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

package p4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * Library adapter: the LiveData a DAO query returns. It passes on every value of Room's tracking
 * LiveData, which runs the query while observed and again after each change of its tables.
 */
public class w_2<T> extends MediatorLiveData<T> {
    public w_2(LiveData<T> source) {
        addSource(source, this::setValue);
    }
}

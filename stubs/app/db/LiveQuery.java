package app.db;

import androidx.lifecycle.LiveData;

/** Library adapter: the LiveData of a DAO query under its renamed name (see p4.w_2). */
public class LiveQuery<T> extends p4.w_2<T> {
    public LiveQuery(LiveData<T> source) {
        super(source);
    }
}

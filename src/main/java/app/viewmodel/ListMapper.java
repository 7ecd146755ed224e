/*
 * Maps a ResultHolder to a new MutableLiveData holding its list on success, or an empty list on
 * failure. PurchaseViewModel uses it inside switchMap, so each distinct result gets a fresh
 * LiveData source.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.util.event.ResultHolder;

import java.util.Collections;
import java.util.List;

import androidx.arch.core.util.Function;

public final class ListMapper implements Function {
    public final PurchaseViewModel owner;

    public ListMapper(PurchaseViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        ResultHolder input = (ResultHolder) value;
        MutableLiveData data = new MutableLiveData<>();
        if (input.isSuccess()) {
            // Unchecked cast; the holder's value must be a List.
            data.setValue((List) input.value);
        } else {
            data.setValue(Collections.emptyList());
        }
        return data;
    }
}

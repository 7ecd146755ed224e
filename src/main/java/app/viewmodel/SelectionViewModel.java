/*
 * Holds a selected EpisodesEntity and its index for the screens that share this view model.
 * selectedIndex starts at -1, and selectedItem has no value until one is set.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.EpisodesEntity;

public final class SelectionViewModel extends ViewModel {
    public final MutableLiveData<EpisodesEntity> selectedItem = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(-1);

    public SelectionViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}

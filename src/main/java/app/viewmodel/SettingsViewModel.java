/*
 * Holds the settings screen's bound state: an ApiClient stored under two names, loading and
 * dismiss LiveData reachable through several aliases, and text and visibility fields for data
 * binding.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;
import app.util.event.Event;

public final class SettingsViewModel extends MessageViewModel {

    public ApiClient videoRepository = null;
    public hq.c_2 pendingRequest = null;
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Event<Boolean>> dismissEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = isLoading;
    public MutableLiveData<Event<Boolean>> dismiss = dismissEvent;
    public MutableLiveData<Boolean> loadingLive = isLoading;
    public MutableLiveData<Event<Boolean>> completedLive = dismissEvent;
    public MutableLiveData<Event<Boolean>> dismissLive = dismissEvent;
    public hq.c_2 resetDisposable = null;
    public ApiClient apiClient = null;
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> subtitleText = new ObservableField<>("");
    public ObservableField<String> descriptionText = new ObservableField<>();
    /**
     * accountText and email are the same ObservableField as descriptionText, which starts null,
     * unlike the title and subtitle fields; setting any one of the three changes what all three
     * bindings show.
     */
    public ObservableField<String> accountText = descriptionText;
    public ObservableField<String> email = descriptionText;
    public ObservableBoolean isTitleVisible = new ObservableBoolean(false);
    public ObservableBoolean isSubTitleVisible = new ObservableBoolean(false);

    public SettingsViewModel(ResultCallbackHolder videoRepository) {
        new MutableLiveData<>();
        // Both client fields hold the one cast object; a holder that is not an ApiClient throws
        // ClassCastException.
        this.apiClient = this.videoRepository = (ApiClient) videoRepository;
    }
}

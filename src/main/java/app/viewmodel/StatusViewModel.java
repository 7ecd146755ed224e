/*
 * Holds text fields, a status string, a loading flag and a one-shot result event for a status
 * form, and each value is reachable under two names. name, email, phone and password are the same
 * ObservableFields as title, subtitle, detail and actionLabel, so setting either name of a pair
 * changes the other.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;
import app.util.event.Event;
import io.reactivex.disposables.Disposable;

public final class StatusViewModel extends MessageViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> detail = new ObservableField<>();
    public ObservableField<String> actionLabel = new ObservableField<>();
    public MutableLiveData<String> statusLive = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> resultEvent = new MutableLiveData<>();
    public Disposable statusDisposable = null;
    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> statusLoading = loadingLive;
    public ObservableField<String> name = title;
    public ObservableField<String> email = subtitle;
    public ObservableField<String> phone = detail;
    public ObservableField<String> password = actionLabel;
    /**
     * selectedOption shares statusLive, loading and statusLoading share loadingLive, and
     * statusEvent shares resultEvent.
     */
    public MutableLiveData<String> selectedOption = statusLive;
    public MutableLiveData<Boolean> loading = loadingLive;
    public ApiClient apiClient = null;
    public MutableLiveData<Event<Boolean>> statusEvent = resultEvent;
    public hq.c_2 requestDisposable = null;
    public ApiClient statusRepository;

    public StatusViewModel(ResultCallbackHolder holder) {
        new MutableLiveData<>("status");
        new MutableLiveData<>();
        new ObservableInt(0);
        // apiClient and statusRepository hold the same ApiClient, and the cast throws
        // ClassCastException for any other holder.
        apiClient = statusRepository = (ApiClient) holder;
    }
}

/*
 * Holds the observable state of an account form for data-bound views: a loading flag, one-shot
 * Boolean events for success, date picker, terms, errors and results, a profile object and preset
 * genre and country values. Several public fields are second names for the same LiveData, so a
 * value posted through one name reaches the observers of every alias. Requests go through the
 * ApiClient passed to the constructor.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.events.ObservableProfile;
import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;
import app.util.event.Event;
import io.reactivex.disposables.Disposable;

public final class AccountViewModel extends MessageViewModel {
    /**
     * loadingState, loading and loadingData all point at this one object, and LoadingErrorConsumer
     * sets it to false when a request fails.
     */
    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public MutableLiveData loadingState = loadingLive;
    public MutableLiveData<Boolean> loading = loadingLive;
    public MutableLiveData<Boolean> loadingData = loadingLive;
    public hq.c_2 requestDisposable = null;
    /**
     * successLive and registerSuccessLive are aliases of this event.
     */
    public MutableLiveData<Event<Boolean>> successEvent = new MutableLiveData<>();
    public MutableLiveData successLive = successEvent;
    public MutableLiveData registerSuccessLive = successEvent;
    /** The date field and the terms text of the registration form post these on a click. */
    public MutableLiveData<Event<Boolean>> datePickerEvent = new MutableLiveData<>();
    public MutableLiveData datePickerLive = datePickerEvent;
    public MutableLiveData<Event<Boolean>> termsEvent = new MutableLiveData<>();
    /**
     * termsEvent is also reachable under the name loginScreenLive.
     */
    public MutableLiveData loginScreenLive = termsEvent;
    public MutableLiveData<Event<Boolean>> errorEvent = new MutableLiveData<>();
    public MutableLiveData errorLive = errorEvent;
    public MutableLiveData<Event<Boolean>> resultEvent;
    public MutableLiveData resultLive;
    public ApiClient repository = null;
    public Disposable disposable = null;
    public ObservableProfile profile;
    public String userGenre;
    public String country;
    public ObservableInt genreSelection;

    public AccountViewModel(ResultCallbackHolder holder) {
        new MutableLiveData<>();
        resultLive = resultEvent = new MutableLiveData<>();
        new MutableLiveData<>();
        userGenre = "M";
        country = "in";
        genreSelection = new ObservableInt(0);
        new ObservableBoolean(false);
        new ObservableBoolean(false);
        new ObservableBoolean(false);
        // The holder must be an ApiClient, or this cast throws ClassCastException.
        repository = (ApiClient) holder;
        profile = new ObservableProfile();
    }
}

/*
 * Holds one one-shot Boolean event exposed under three names, progressLive, completeLive and
 * parentalLockEvent, so a post through any name reaches the observers of all three. The repository
 * and disposable fields start as null.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.util.event.Event;
import io.reactivex.disposables.Disposable;

public final class ProgressViewModel extends MessageViewModel {
    public MutableLiveData<Event<Boolean>> progressEvent = new MutableLiveData<>();
    public MutableLiveData progressLive = progressEvent;
    public MutableLiveData<Event<Boolean>> completeLive = progressEvent;
    public MutableLiveData<Event<Boolean>> parentalLockEvent = progressEvent;
    public UserApiDelegate userApi = null;
    public hq.c_2 pollDisposable = null;
    public UserApiDelegate progressRepository = null;
    public Disposable disposable = null;

    /**
     * The holder must be an ApiClient, or this cast throws ClassCastException.
     */
    public ProgressViewModel(ResultCallbackHolder holder) {
        ApiClient apiClient = (ApiClient) holder;
    }
}

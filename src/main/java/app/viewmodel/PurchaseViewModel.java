/*
 * Holds the reel listing and purchase state along two data paths. listing observes the stored
 * reels through the DAO, mapped first by ResultMapper and then by ListMapper. fetchItems asks the
 * repository for active reels and posts them to items. Loading and errors go through isLoading,
 * handleError, handleMessage and handleCode, and each finished request ends loadTask. Several
 * names share one object: selectedReel and pendingEvents, detailReel and resultEvents,
 * isPurchasing and isBusy, loading and isLoading, loginRequired and dialogEvents, and repository
 * and service.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.events.ReelListResponse;
import app.model.ContentEntity;
import app.model.ReelsEntity;
import app.repository.GetActiveReelsRequest;
import app.repository.ReelsRepository;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.util.event.Event;
import app.util.event.ResultHolder;

import io.reactivex.disposables.Disposable;
import app.mappers.ResultMapper;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class PurchaseViewModel extends MessageViewModel {
    public UserApiDelegate config = null;
    public ReelsRepository service = null;
    public MutableLiveData<Event<ContentEntity>> resultEvents;
    public MutableLiveData resultEventsLive = resultEvents = new MutableLiveData<>();
    public MutableLiveData<Event<ContentEntity>> pendingEvents;
    public MutableLiveData pendingEventsLive = pendingEvents = new MutableLiveData<>();
    /**
     * Field initializers run in textual order, so pendingEvents and resultEvents already hold
     * their LiveData when these names copy them.
     */
    public MutableLiveData<Event<ContentEntity>> selectedReel = pendingEvents;
    public MutableLiveData<Event<ContentEntity>> detailReel = resultEvents;
    public String lastQuery = null;
    public Disposable loadTask = null;
    public Disposable sessionTask = null;
    /**
     * items starts with an empty list, not null.
     */
    public MutableLiveData<List<ReelListResponse.Reel>> items = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Boolean> isEmpty;
    public ObservableBoolean isBusy;
    public ObservableField<String> searchText;
    public MutableLiveData<Event<Boolean>> dialogEvents;
    public MutableLiveData dialogEventsLive;
    public LiveData<List<ReelsEntity>> listing;
    public ObservableBoolean isPurchasing;
    public Disposable productRequest = null;
    public Disposable purchaseRequest = null;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Event<Boolean>> loginRequired;
    public ReelsRepository repository;
    public Disposable likeTask = null;

    public PurchaseViewModel(ResultCallbackHolder service1) {
        isLoading = new MutableLiveData<>(Boolean.FALSE);
        isEmpty = new MutableLiveData<>();
        isBusy = new ObservableBoolean(false);
        isPurchasing = isBusy;
        searchText = new ObservableField<>();
        dialogEventsLive = dialogEvents = new MutableLiveData<>();
        // Observes the stored reels, mapped to a result and then to a list
        listing = Transformations.switchMap(new MutableLiveData<>(Boolean.FALSE), input ->
                Transformations.switchMap(
                        Transformations.distinctUntilChanged(
                                Transformations.map(service.database.reelsDao.getAll(), new ResultMapper())
                        ), new ListMapper(this)));
        // The listing lambda reads service only when the outer switchMap fires, which needs an
        // active observer. service is assigned here, after listing is built, so listing must not
        // be observed before the constructor finishes. distinctUntilChanged drops a mapped result
        // equal to the previous one, so ListMapper creates a new list LiveData only when the
        // result changes.
        service = (ReelsRepository) service1;
        loading = isLoading;
        loginRequired = dialogEvents;
        repository = service;
        new TreeMap<>();
        service.database.reelsDao.getAll();
    }

    /**
     * isLoading is posted true before the request starts; lastQuery is read once at call time, so
     * a later change does not affect a running request.
     */
    public final void fetchItems() {
        isLoading.postValue(Boolean.TRUE);
        ReelsRepository repository = this.service;
        String query = lastQuery;
        // BUFFER queues every emission when the subscriber lags. The returned subscription
        // replaces loadTask, which both consumers below pass to cancelTask when they finish.
        loadTask = Flowable.create(new GetActiveReelsRequest(repository, query), BackpressureStrategy.BUFFER)
                .subscribe(o -> {
                    ResultHolder event = (ResultHolder) o;
                    ReelListResponse result;
                    if (event.isSuccess()) {
                        result = (ReelListResponse) event.value;
                    } else {
                        handleError((Throwable) event.value);
                        result = null;
                    }
                    if (result != null) {
                        switch (result.statusCode) {
                            case 0:
                                if (!result.hasError) {
                                    // postValue, so the list can be published from whatever thread
                                    // delivers the result.
                                    items.postValue(result.reels);
                                } else {
                                    handleMessage(result.message);
                                }
                                break;
                            default:
                                handleCode(result.statusCode);
                                break;
                        }
                    }
                    // Reached for every emission, including a null result, so the loading flag is
                    // cleared after each completed response.
                    isLoading.postValue(Boolean.FALSE);
                    cancelTask(loadTask);
                }, o -> {
                    // The Flowable's own error channel, separate from a failed ResultHolder; it
                    // also clears loading and ends loadTask.
                    Throwable throwable = (Throwable) o;
                    handleError(throwable);
                    isLoading.postValue(Boolean.FALSE);
                    cancelTask(loadTask);
                });
    }
}

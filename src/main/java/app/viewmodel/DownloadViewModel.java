/*
 * Holds the state of a list screen of upcoming items. loadDownloads sets loadingState with
 * postValue, wraps an UpcomingRequest built from service and downloadUrl in a Flowable, and routes
 * a ResultHolder to onDownloadsLoaded or a Throwable to onDownloadsError. Both handlers clear
 * loadingState and pass loadDisposable to dispose once the outcome arrives. Many public fields are
 * second names for the same LiveData objects, so observers reading either name see the same
 * values. observeDownloads separately subscribes to the subscription type, user id and access
 * token streams of repository, which must be assigned first because the constructor leaves it
 * null.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import callback.SwitchingErrorConsumer;
import app.util.event.Event;
import app.util.event.ResultHolder;
import handler.SwitchingConsumer;
import app.events.UpcomingResponse;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import playback.PlaybackErrorConsumer;
import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;
import app.repository.UpcomingRequest;
import app.repository.UserApiDelegate;

import java.util.ArrayList;
import java.util.List;

public final class DownloadViewModel extends MessageViewModel {
    public ApiClient service;
    public MutableLiveData<Boolean> loadingState;
    public MutableLiveData loadingStateLive;
    public MutableLiveData<List<UpcomingResponse.UpcomingData>> downloadList;
    public MutableLiveData downloadListLive;
    public MutableLiveData<Event<UpcomingResponse.UpcomingData>> downloadItemEvents;
    public MutableLiveData downloadItemLive;
    public MutableLiveData deleteEvents;
    public MutableLiveData deleteLive;
    public MutableLiveData<Event<Integer>> errorCodeEvents;
    public MutableLiveData errorCodeLive;
    public MutableLiveData<Event<Boolean>> successEvents;
    public MutableLiveData successLive;
    public MutableLiveData<Event<Boolean>> refreshEvents;
    public MutableLiveData refreshLive;
    /**
     * Handle of the request started by loadDownloads; each of the two handlers passes it to
     * dispose after its result or error has arrived.
     */
    public Disposable loadDisposable;
    public Disposable deleteDisposable;
    public Disposable refreshDisposable;
    public Disposable successDisposable;
    public androidx.databinding.j_2 isLoadingList;
    public androidx.databinding.j_2 isDeleting;
    public UserApiDelegate repository;
    public String downloadUrl;
    public String downloadTitle;
    /**
     * paidState and subscribed are one object, as are loggedIn and hasValue; this class never
     * writes to any of them.
     */
    public androidx.databinding.j_2 paidState = new androidx.databinding.j_2(false);
    public androidx.databinding.j_2 subscribed = paidState;
    public androidx.databinding.j_2 loggedIn = new androidx.databinding.j_2(false);
    public androidx.databinding.j_2 hasValue = loggedIn;
    public Disposable subscription = null;
    public String requestToken = null;
    public Disposable downloadTask = null;
    public Disposable requestDisposable = null;
    public Disposable notificationDisposable = null;
    public hq.c_2 notificationSubscription = null;
    public MutableLiveData<List<UpcomingResponse.UpcomingData>> upcomingList;
    public MutableLiveData<Boolean> loadingLive;
    public MutableLiveData progressLive;
    public MutableLiveData<Event<Boolean>> loginRequiredEvent;
    public MutableLiveData loginLive;
    public MutableLiveData<Event<Integer>> playTrailerEvent;
    public MutableLiveData playerLive;
    public MutableLiveData<Event<Boolean>> subscriptionRequiredEvent;
    public MutableLiveData moreLive;
    public MutableLiveData<Event<UpcomingResponse.UpcomingData>> upcomingClickEvent;
    public MutableLiveData shareLive;

    public DownloadViewModel(ResultCallbackHolder repository) {
        new MutableLiveData<>();
        this.service = null;
        this.loadingState = new MutableLiveData<>(Boolean.FALSE);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.loadingStateLive = this.loadingState;
        // downloadList starts as an empty list, so observers get an empty list rather than null
        // before the first load finishes.
        this.downloadListLive = this.downloadList = new MutableLiveData<>(new ArrayList());
        this.downloadItemLive = this.downloadItemEvents = new MutableLiveData<>();
        this.deleteEvents = new MutableLiveData<>();
        this.deleteLive = new MutableLiveData<>();
        new MutableLiveData<>();
        this.errorCodeLive = this.errorCodeEvents = new MutableLiveData<>();
        this.successLive = this.successEvents = new MutableLiveData<>();
        this.refreshLive = this.refreshEvents = new MutableLiveData<>();
        new androidx.databinding.k_2<>();
        new androidx.databinding.k_2<>();
        this.loadDisposable = null;
        this.deleteDisposable = null;
        this.refreshDisposable = null;
        this.successDisposable = null;
        this.isLoadingList = new androidx.databinding.j_2(false);
        this.isDeleting = new androidx.databinding.j_2(false);
        this.repository = null;
        this.downloadUrl = null;
        this.downloadTitle = null;
        // The cast requires the injected ResultCallbackHolder to be an ApiClient; any other
        // implementation throws ClassCastException here.
        this.service = (ApiClient) repository;
        // From here on the fields are aliases. upcomingList is downloadList, loginRequiredEvent is
        // successEvents, playTrailerEvent is errorCodeEvents, subscriptionRequiredEvent is
        // refreshEvents, and upcomingClickEvent is downloadItemEvents, so a value posted through
        // one name reaches observers of the other.
        this.upcomingList = this.downloadList;
        this.loadingLive = this.loadingState;
        this.progressLive = this.loadingStateLive;
        this.loginRequiredEvent = this.successEvents;
        this.loginLive = this.successLive;
        this.playTrailerEvent = this.errorCodeEvents;
        this.playerLive = this.errorCodeLive;
        this.subscriptionRequiredEvent = this.refreshEvents;
        this.moreLive = this.refreshLive;
        this.upcomingClickEvent = this.downloadItemEvents;
        this.shareLive = this.downloadItemLive;
    }

    /**
     * Error path of loadDownloads: it clears the loading flag, hands the Throwable to handleError,
     * then passes loadDisposable to dispose.
     */
    private void onDownloadsError(Throwable th) {
        // setValue is accepted by LiveData only on the main thread, whereas loadDownloads raises
        // the flag with postValue.
        this.loadingState.setValue(false);
        handleError(th);
        dispose(this.loadDisposable);
    }

    /**
     * Result path of loadDownloads. A failed ResultHolder carries a Throwable, which goes to
     * handleError and leaves upcomingResponse null, so nothing is posted. If the result succeeded,
     * statusCode 0 with hasError false posts the upcoming list, and statusCode 0 with hasError
     * true shows the response message. Any other code, for example 401, goes to handleErrorCode.
     */
    private void onDownloadsLoaded(ResultHolder resultHolder) {
        UpcomingResponse upcomingResponse;
        this.loadingState.setValue(false);
        if (resultHolder.isSuccess()) {
            upcomingResponse = (UpcomingResponse) resultHolder.value;
        } else {
            handleError((Throwable) resultHolder.value);
            upcomingResponse = null;
        }
        if (upcomingResponse != null) {
            int i = upcomingResponse.statusCode;
            if (i == 0) {
                if (!upcomingResponse.hasError) {
                    this.downloadList.postValue(upcomingResponse.upcoming);
                } else {
                    showMessage(upcomingResponse.message);
                }
            } else {
                handleErrorCode(i);
            }
        }
        // This runs after every branch, failures included, so the handle reaches dispose whatever
        // the outcome.
        dispose(this.loadDisposable);
    }

    public final void observeDownloads() {
        // The three subscriptions run independently of each other; their handles are kept in
        // downloadTask, refreshDisposable and successDisposable.
        this.downloadTask = this.repository.observeSubscriptionType().subscribe(new StringEventConsumer(this, 4), new PlaybackErrorConsumer(this, 4));
        this.refreshDisposable = this.repository.observeUserId().subscribe(new SwitchingConsumer(this, 6), new SwitchingErrorConsumer(this, 9));
        this.successDisposable = this.repository.observeAccessToken().subscribe(new SwitchingConsumer(this, 7), new SwitchingErrorConsumer(this, 8));
    }

    public final void loadDownloads() {
        // postValue lets this be called from any thread; whichever handler runs later clears the
        // flag.
        this.loadingState.postValue(true);
        ApiClient apiClient = this.service;
        String url = this.downloadUrl;
        // With BUFFER, emissions from UpcomingRequest are queued rather than dropped if the
        // subscriber falls behind. The url was copied into a local above, so changing downloadUrl
        // later does not affect a request that is already running.
        this.loadDisposable = Flowable.create(new UpcomingRequest(apiClient, url), BackpressureStrategy.BUFFER).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                onDownloadsLoaded((ResultHolder) obj);
            }
        }, new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                onDownloadsError((Throwable) obj);
            }
        });
    }
}

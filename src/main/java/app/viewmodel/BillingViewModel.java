/*
 * Holds billing screen state: disposables for background requests, LiveData event channels and
 * data-binding observables. Each `xxxLive` / `xxxEvents` pair names one MutableLiveData, and
 * several observables are shared under two names, so a write through either name reaches the same
 * observers. fetchData starts observing the user id through config, which starts null and must be
 * assigned before the call. cancelPendingTask and cancelTask end a subscription only when it
 * exists and is not yet disposed, and error consumers such as CancelErrorHandler call them.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.ApiClient;
import app.repository.ReelsRepository;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.events.KeyValueResponse;
import app.util.event.Event;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import io.reactivex.disposables.Disposable;
import subscriptions.DisposableHelper;

public final class BillingViewModel extends ViewModel {
    public Disposable loadTask;
    public Disposable refreshTask;
    public Disposable syncTask;
    public Disposable secondaryTask;
    public Disposable dismissTask;
    public Disposable pollTask;
    public ApiClient gateway = null;
    public ReelsRepository service = null;
    public Disposable pendingTask = null;
    public Disposable retryTask = null;
    public MutableLiveData<Event<Boolean>> successEvents;
    /**
     * The untyped successLive and the typed successEvents refer to the one MutableLiveData created
     * here, so a post through one is seen by observers of the other; the pairs below follow the
     * same pattern.
     */
    public MutableLiveData successLive = successEvents = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> dialogEvents;
    public MutableLiveData dialogLive = dialogEvents = new MutableLiveData<>();
    public MutableLiveData<Event<String>> messageEvents;
    public MutableLiveData messageLive = messageEvents = new MutableLiveData<>();
    public MutableLiveData<Event<KeyValueResponse>> errorEvents;
    public MutableLiveData errorLive = errorEvents = new MutableLiveData<>();
    public MutableLiveData<Event<Exception>> exceptionEvents;
    public MutableLiveData exceptionLive = exceptionEvents = new MutableLiveData<>();
    public UserApiDelegate config = null;
    public final ObservableBoolean isBusy = new ObservableBoolean(false);
    public final ObservableBoolean isVisibleFlag = new ObservableBoolean(false);
    public final ObservableBoolean isEnabledFlag = new ObservableBoolean(false);
    /**
     * isVisible and isEnabled are the same objects as isVisibleFlag and isEnabledFlag, so setting
     * either name updates every binding on both.
     */
    public final ObservableBoolean isVisible = isVisibleFlag;
    public final ObservableBoolean isEnabled = isEnabledFlag;
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> subtitleText = new ObservableField<>("");
    public MutableLiveData<Event<String>> tokenEvents;
    public MutableLiveData tokenLive = tokenEvents = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> flagEvents;
    public MutableLiveData flagLive = flagEvents = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> toggleEvents;
    public MutableLiveData toggleLive = toggleEvents = new MutableLiveData<>();
    public ObservableLong elapsed = new ObservableLong(0L);
    /**
     * elapsedTime shares elapsed, and statusText below shares ctaText; the shared observable
     * starts at 0 or at the empty string.
     */
    public ObservableLong elapsedTime = elapsed;
    public ObservableField<String> ctaText = new ObservableField<>("");
    public ObservableField<String> statusText = ctaText;

    public BillingViewModel(ResultCallbackHolder gateway1) {
        new ObservableField<>("");
        // The cast throws ClassCastException when the holder passed in is not an ApiClient.
        gateway = (ApiClient) gateway1;
    }

    /**
     * Static so that a handler holding only the view model can end pendingTask; a null or already
     * disposed task is skipped, so repeated calls do nothing extra.
     */
    public static void cancelPendingTask(BillingViewModel viewModel) {
        if (viewModel.pendingTask != null && !viewModel.pendingTask.isDisposed()) {
            DisposableHelper.cancel(viewModel.pendingTask);
        }
    }

    /**
     * Same guard as cancelPendingTask but for any disposable passed in; null is ignored and the
     * field holding it is left unchanged.
     */
    public final void cancelTask(Disposable resource) {
        if (resource != null) {
            Disposable pendingTask = (Disposable) resource;
            if (!pendingTask.isDisposed()) {
                DisposableHelper.cancel(pendingTask);
            }
        }
    }

    /**
     * config starts null and must be set first; the new subscription overwrites loadTask, and its
     * success and error go to BillingUserConsumer and BillingUserErrorConsumer.
     */
    public final void fetchData() {
        loadTask = config.observeUserId().subscribe(new BillingUserConsumer(this), new BillingUserErrorConsumer(this));
    }
}

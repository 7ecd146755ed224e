/*
 * Holds state for a screen that runs one request at a time in disposable, with an isLoading flag,
 * title and subtitle fields and event channels. Several names share one object: itemsLive and
 * loadingState share isLoading, successLive shares successEvents, resultLive shares resultEvents,
 * and apiClient shares gateway. ResultHandler, LoaderErrorHandler and HideLoaderErrorHandler write
 * these fields and end the request.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.util.event.Event;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.disposables.Disposable;
import subscriptions.DisposableHelper;

/**
 * Loader screen state. cancelLoadTask is the shared way to end the request in disposable from the
 * handlers.
 */
public final class LoaderViewModel extends MessageViewModel {
    public ApiClient gateway = null;
    public MutableLiveData<Boolean> isLoading;
    public Disposable loadTask;
    public Disposable disposable;
    public ApiClient apiClient;
    public MutableLiveData<Boolean> loadingState;
    public MutableLiveData itemsLive;
    public MutableLiveData<Event<Boolean>> successEvents;
    public MutableLiveData successLive;
    public ObservableField<String> titleText;
    public ObservableField<String> subtitleText;
    public UserApiDelegate config;
    public MutableLiveData<Event<Boolean>> resultEvents;
    public MutableLiveData resultLive;

    {
        new MutableLiveData<>();
        // The instance initializer runs before the constructor body, so isLoading exists, starting
        // at FALSE, before the names below point at it.
        isLoading = new MutableLiveData<>(Boolean.FALSE);
        loadTask = null;
        itemsLive = isLoading;
        loadingState = isLoading;
        successLive = successEvents = new MutableLiveData<>();
        titleText = new ObservableField<>("");
        subtitleText = new ObservableField<>("");
        new ObservableBoolean(false);
        new ObservableBoolean(false);
        config = null;
        // ResultHandler sets resultEvents to an Event of TRUE on a successful status-0 response.
        resultLive = resultEvents = new MutableLiveData<>();
    }

    public LoaderViewModel(ResultCallbackHolder gateway1) {
        // The cast throws ClassCastException when the holder is not an ApiClient; gateway and
        // apiClient then refer to the same client.
        apiClient = gateway = (ApiClient) gateway1;
    }

    /**
     * Does nothing when disposable is null or already disposed, so repeated calls are harmless.
     */
    public static void cancelLoadTask(LoaderViewModel viewModel) {
        if (viewModel.disposable != null && !viewModel.disposable.isDisposed()) {
            DisposableHelper.cancel(viewModel.disposable);
        }
    }
}

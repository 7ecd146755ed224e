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
 * Loader screen state. cancelLoadTask is the shared way to end loadTask from the handlers.
 */
public final class LoaderViewModel extends SessionManagerProxy {
    public ApiClient gateway = null;
    public MutableLiveData<Boolean> isLoading;
    public Disposable loadTask;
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
        // The initializer runs before the constructor body, so these fields are set before gateway
        // is.
        isLoading = new MutableLiveData<>(Boolean.FALSE);
        loadTask = null;
        // itemsLive and isLoading are the same instance; a value set through either is seen
        // through both.
        itemsLive = isLoading;
        // successLive and successEvents share one instance, as do resultLive and resultEvents
        // below.
        successLive = successEvents = new MutableLiveData<>();
        titleText = new ObservableField<>("");
        subtitleText = new ObservableField<>("");
        new ObservableBoolean(false);
        new ObservableBoolean(false);
        config = null;
        resultLive = resultEvents = new MutableLiveData<>();
    }

    public LoaderViewModel(ResultCallbackHolder gateway1) {
        gateway = (ApiClient) gateway1;
    }

    /**
     * Does nothing when loadTask is null or already disposed, so repeated calls are harmless.
     */
    public static void cancelLoadTask(LoaderViewModel viewModel) {
        if (viewModel.loadTask != null && !viewModel.loadTask.isDisposed()) {
            DisposableHelper.cancel(viewModel.loadTask);
        }
    }
}

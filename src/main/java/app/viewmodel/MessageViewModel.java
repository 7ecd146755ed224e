/*
 * Errors, messages and numeric codes are wrapped in Event values and posted on three LiveData
 * fields, and RxJava Disposables are released through dispose. The *Feed fields are the same
 * instances as the *Live fields, so observers of either name see every post. handleError,
 * showMessage, handleErrorCode, handleMessage, handleCode, disposeSafely and cancelTask only
 * forward to postError, postMessage, postCode and dispose.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.event.Event;

import io.reactivex.disposables.Disposable;

public class MessageViewModel extends  ViewModel{
    public MutableLiveData<Event<String>> errorLive =new MutableLiveData<>();
    public MutableLiveData<Event<String>> messageLive =new MutableLiveData<>();
    public   MutableLiveData<Event<Integer>> codeLive =new MutableLiveData<>();

    /**
     * These are aliases, not copies: each Feed refers to the same MutableLiveData as its Live
     * field.
     */
    public MutableLiveData<Event<String>> errorFeed =errorLive;
    public MutableLiveData<Event<String>> messageFeed =messageLive;
    public MutableLiveData<Event<Integer>> codeFeed =codeLive;

    public final void postError(Throwable throwable){
        //show error;
        throwable.printStackTrace();
        // A Throwable with no message, for example new RuntimeException(), is printed but never
        // posted, so observers see nothing.
        if(throwable.getLocalizedMessage()!=null){
            Event<String> event =new Event<>(throwable.getLocalizedMessage());
            // If several posts arrive before the main thread runs, LiveData delivers only the last
            // one.
            errorLive.postValue(event);
        }

    }
    public final void postMessage(String message){

        Event<String> event =new Event<>(message);
        // A null message is still wrapped and posted; only postError checks for null.
        messageLive.postValue(event);

    }
    public final void postCode(int code){
        Event<Integer> event =new Event<>(code);
        codeLive.postValue(event);

    }

    /** The names some view models and their consumers use for postError, postMessage, postCode. */
    public final void handleError(Throwable throwable) {
        postError(throwable);
    }

    public final void showMessage(String message) {
        postMessage(message);
    }

    public final void handleErrorCode(int code) {
        postCode(code);
    }

    public final void disposeSafely(Disposable disposable) {
        dispose(disposable);
    }

    public final void handleMessage(String message) {
        postMessage(message);
    }

    public final void handleCode(int code) {
        postCode(code);
    }

    public final void cancelTask(Disposable disposable) {
        dispose(disposable);
    }

      /**
       * Null and already-disposed handles are ignored, so callers may pass a field that was never
       * assigned or was released earlier.
       */
      public final void dispose(Disposable disposable){
        if(disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
    }

}

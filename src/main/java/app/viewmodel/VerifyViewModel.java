/*
 * Holds the state for code verification that ResendCountdown drives. timerText starts at 10 to
 * match that timer's ten seconds. phone, sessionToken and otpToken are null until assigned, and
 * the timer reads them when it finishes to build its OrderConfirmLoader.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.util.event.Event;
import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;

public final class VerifyViewModel extends MessageViewModel {

  public MutableLiveData<Boolean> loading;
  public MutableLiveData<Event<Boolean>> resendResult;
  public MutableLiveData resendResultAlias;
  public MutableLiveData<String> timerText;
  public MutableLiveData timerTextAlias;
  public MutableLiveData<Event<Long>> timerEvent;
  public MutableLiveData timerEventAlias;

  public ApiClient repository;
  public hq.c_2 disposable;

  public hq.c_2 requestDisposable;
  public hq.c_2 resendDisposable;

  public String phone;
  public String sessionToken;
  public String otpToken;

  public UserApiDelegate pendingRequest;
  public UserApiDelegate userApiService;
  public io.reactivex.disposables.Disposable subscription;
  public hq.c_2 tokenRequest;


  public VerifyViewModel(ResultCallbackHolder holder) {
    this.repository = null;
    this.loading = new MutableLiveData<Boolean>(Boolean.FALSE);
    this.resendResult = new MutableLiveData<Event<Boolean>>();
    this.timerText = new MutableLiveData<String>("10");
    this.timerEvent = new MutableLiveData<Event<Long>>();
    this.disposable = null;
    this.phone = null;
    this.pendingRequest = null;
    // The aliases are the same LiveData objects as resendResult, timerText and timerEvent, so the
    // countdown posted to timerText reaches timerTextAlias observers.
    this.resendResultAlias = this.resendResult;
    this.timerTextAlias = this.timerText;
    this.timerEventAlias = this.timerEvent;
    this.requestDisposable = null;
    this.resendDisposable = null;
    this.sessionToken = null;
    this.otpToken = null;

    // The holder must be an ApiClient or this cast throws ClassCastException. It becomes the
    // repository that ResendCountdown passes to OrderConfirmLoader.
    this.repository = (ApiClient) holder;
  }
}

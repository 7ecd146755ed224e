/*
 * Drives OTP login by phone. requestOtp builds a JSON payload from countryCode and phoneNumber and
 * runs a LoginWithOtpRequest against the ApiClient. On a clean reply it passes 2 to otpStep and
 * starts a 45 second ResendTimer, which holds resendEnabled false until it finishes. Error replies
 * and stream errors reach the UI as one-shot Events on errorEvent, and both consumers end with
 * disposeRequest. ResendSpan lets a tapped piece of text call requestOtp again.
 */
package app.viewmodel;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.event.Event;
import app.util.event.ResultHolder;
import app.events.ApiResponse;
import app.repository.ApiClient;
import app.repository.LoginWithOtpRequest;
import app.repository.ResultCallbackHolder;

public final class PhoneVerifyViewModel extends MessageViewModel {

  public MutableLiveData<Boolean> loading;
  public MutableLiveData<Event<Boolean>> resendResult;
  public MutableLiveData<Event<Boolean>> resendEvent;
  public MutableLiveData<Event<String>> errorEvent;
  public MutableLiveData<Event<Boolean>> resendEventLive;
  public MutableLiveData resendStateAlias;
  public MutableLiveData resendEventAlias;
  public MutableLiveData errorEventAlias;
  public MutableLiveData resendEventLiveAlias;
  public MutableLiveData loadingAlias;

  public ApiClient repository = null;
  public androidx.databinding.k_2<String> phoneNumber;
  public androidx.databinding.k_2<String> countryCode;
  public MutableLiveData<String> timerText;
  public hq.c_2 requestDisposable;
  public androidx.databinding.l_2 otpStep;
  public MutableLiveData<Boolean> resendEnabled;

  public PhoneVerifyViewModel(ResultCallbackHolder holder) {
    this.loading = new MutableLiveData<>(Boolean.FALSE);
    this.resendResult = new MutableLiveData<>(new Event<>(Boolean.FALSE));
    this.resendEvent = new MutableLiveData<>();
    this.errorEvent = new MutableLiveData<>();
    this.resendEventLive = new MutableLiveData<>(new Event<>(Boolean.FALSE));

    // Each alias is the same LiveData object as its source, so the alias carries the live value.
    this.resendStateAlias = this.resendResult;
    this.resendEventAlias = this.resendEvent;
    this.errorEventAlias = this.errorEvent;
    this.resendEventLiveAlias = this.resendEventLive;
    this.loadingAlias = this.loading;

    this.phoneNumber = new androidx.databinding.k_2<>("");
    // The payload joins the code and number with a hyphen, so +91 and 12345 give +91-12345.
    this.countryCode = new androidx.databinding.k_2<>("+91");

    new MutableLiveData<>(Boolean.FALSE);
    String tag = "OtpFragment";
    // The text reads 45 before any countdown, matching the 45000 ms timer started on success.
    this.timerText = new MutableLiveData<>(String.valueOf(45));
    new androidx.databinding.k_2<>();
    new androidx.databinding.k_2<>();

    this.requestDisposable = null;
    this.otpStep = new androidx.databinding.l_2(1);
    this.resendEnabled = new MutableLiveData<>(Boolean.FALSE);

    this.repository = (ApiClient) holder;
  }

  /**
   * Only a set, undisposed handle is passed to cancel, so a second call or a call before any
   * request does nothing more than the check.
   */
  public static void disposeRequest(PhoneVerifyViewModel viewModel) {
    hq.c_2 d = viewModel.requestDisposable;
    if (d != null && !d.isDisposed()) {
      iq.g_2.cancel(viewModel.requestDisposable);
    }
  }

  public final void requestOtp() {
    JSONObject payload = new JSONObject();

    try {
      payload.put("phoneNumber", this.countryCode.a + "-" + this.phoneNumber.a);
      payload.put("platform", "Android");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    this.loading.setValue(true);
    final PhoneVerifyViewModel self = this;
    this.requestDisposable = pp.e_2.b(new LoginWithOtpRequest(repository, payload), pp.a_2.BUFFER)
      .e(new io.reactivex.functions.Consumer() {
        @Override public void accept(Object o) throws Exception {
          ResultHolder holder = (ResultHolder) o;
          self.loading.setValue(false);
          PhoneVerifyViewModel.this.loading.setValue(false);
          ApiResponse response = null;
          if (holder.isSuccess()) {
            response = (ApiResponse) holder.value;
          } else {
            PhoneVerifyViewModel.this.postError((Throwable) holder.value);
          }

          // Status 0 without error is the only path that advances otpStep and starts the timer. A
          // non-zero status and hasError both put response.message on errorEvent.
          if (response != null) {
            if (response.statusCode == 0) {
              if (!response.hasError) {
                PhoneVerifyViewModel.this.otpStep.e(2);
                Event<Boolean> param = new Event<>(true);
                PhoneVerifyViewModel.this.resendEventLive.postValue(param);
                String tag = "OtpFragment";
                new ResendTimer(self, 45000L).start();
              } else {
                self.errorEvent.setValue(new Event<>(response.message));
              }
            } else {
              self.errorEvent.setValue(new Event<>(response.message));
            }
          }
          PhoneVerifyViewModel.disposeRequest(self);
        }
      }, new io.reactivex.functions.Consumer() {
        @Override public void accept(Object o) throws Exception {
          Throwable throwable = (Throwable) o;
          self.loading.setValue(false);
          PhoneVerifyViewModel.this.loading.setValue(false);
          // A stream error posts the Throwable's localized message to errorEvent instead of
          // calling postError.
          self.errorEvent.setValue(new Event<>(throwable.getLocalizedMessage()));
          PhoneVerifyViewModel.disposeRequest(self);
        }
      });
  }

  public final class ResendSpan extends ClickableSpan {

    /**
     * Each tap sends a new request and replaces requestDisposable with the new handle.
     */
    @Override public final void onClick(View widget) {
      requestOtp();
    }
  }
}

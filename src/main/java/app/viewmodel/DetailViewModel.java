/*
 * Sends a payment request for a subscription and publishes the outcome to the plans screen through
 * LiveData events. submitPayment shows loading, adds the user id and gateway to the caller's JSON
 * payload and posts it with the access token. On the reply it hides loading, applies the
 * subscription data, and then posts successEvent or a status code. The class also gives new names
 * to many inherited LiveData fields, so a write through any name reaches the observers of the
 * shared object.
 */
package app.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.events.OrderResponse;
import app.events.PaymentGatewayResponse;
import app.events.PriceListResponse;
import app.events.SubscriptionResponse;
import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;
import app.repository.UserApiDelegate;
import app.util.event.Event;
import app.util.event.ResultHolder;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import io.reactivex.functions.Consumer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DetailViewModel extends PaymentViewModel {
    public String language = "in";
    public String deviceType = "Android Phone";
    public Disposable paymentDisposable = null;
    // packagesLive, loadingState, selectLive and orderLive are new names for inherited LiveData,
    // and no new object is made for them.
    public MutableLiveData packagesLive = packages;
    public MutableLiveData loadingState = loadingLive;
    public MutableLiveData selectLive = selectEvent;
    public MutableLiveData orderLive = orderEvent;
    public MutableLiveData<Event<String>> messageEvent = new MutableLiveData<>();
    public MutableLiveData messageLive = messageEvent;
    public MutableLiveData<Event<String>> toastEvent = new MutableLiveData<>();
    public MutableLiveData toastLive = toastEvent;
    // successLive, purchaseResultLive and subscriptionEvent all refer to successEvent, which
    // submitPayment posts after a status-0 reply.
    public MutableLiveData successLive = successEvent;
    public MutableLiveData redirectLive = new MutableLiveData<>();
    // The plans screen's names: the payment sheet's completed and failed orders, the payment result
    // and the contact page.
    public MutableLiveData<Event<String>> priceLive = paymentCompleted;
    public MutableLiveData<Event<String>> backStackLive = paymentFailed;
    public MutableLiveData purchaseResultLive = successEvent;
    public MutableLiveData contactUsLive = redirectLive;
    public Disposable purchasesTask = null;
    public Disposable subscribeDisposable = null;
    public Disposable gatewayDisposable = null;
    public Disposable orderDisposable = null;
    public String paymentEndpoint = null;
    // paymentLabel and expiryDate share this field, so all three names hold one value, which
    // starts as "Free".
    public ObservableField<String> planName = new ObservableField<>("Free");
    public ObservableField<String> paymentLabel = planName;
    public ObservableField<String> expiryDate = planName;
    public ObservableField<Long> startDate = new ObservableField<>(0L);
    public MutableLiveData<Event<Boolean>> subscriptionEvent = successEvent;
    public String subscriptionId = null;
    public Disposable fetchDisposable = null;
    public Disposable subscriptionTask = null;
    public Disposable planTask = null;
    public Disposable paymentTask = null;
    public androidx.databinding.n_2 chosenFlags = new androidx.databinding.n_2();
    public jo.c2_2 paymentRepositoryPlaceholder;
    public MutableLiveData<Event<List<String>>> paymentMethodsEvent = new MutableLiveData<>();
    public MutableLiveData paymentMethodsLive = paymentMethodsEvent;
    public MutableLiveData<Boolean> isRetrying = new MutableLiveData<>(false);
    public ArrayList cachedItems = new ArrayList<>();

    public DetailViewModel(ResultCallbackHolder paymentRepo) {
        new MutableLiveData<>(false);
        new MutableLiveData<>();
        // The holder must be an ApiClient, or this cast throws ClassCastException.
        paymentRepository = (ApiClient) paymentRepo;
    }

    // The payload is changed in place, so the caller's object keeps the added keys afterwards.
    public final void submitPayment(JSONObject payload) {
        // postValue allows this call off the main thread, and hideLoading clears the flag again in
        // both result consumers.
        loadingLive.postValue(true);
        try {
            payload.put("userId", userId);
            payload.put("gateway", "paytm");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        paymentDisposable = paymentRepository.postRequest(accessToken, payload)
                .subscribe(new Consumer() {
                    @Override public final void accept(Object o) throws Exception {
                        ResultHolder holder = (ResultHolder) o;
                        hideLoading(DetailViewModel.this);
                        // newSubscription unwraps the holder. A null response skips straight to
                        // disposal, so no success event is posted.
                        SubscriptionResponse resp = newSubscription(DetailViewModel.this, holder);
                        if (resp != null) {
                            int statusCode = resp.statusCode;
                            switch (statusCode) {
                                case 0:
                                    if (!resp.hasError) {
                                        SubscriptionResponse.Subscription data = resp.data;
                                        applyPaymentInfo(DetailViewModel.this, data);
                                    } else {
                                        postMessage(resp.message);
                                    }
                                    // The end date is copied whenever data is present, even when
                                    // the error flag is set.
                                    if (resp.data != null) {
                                        subscriptionEndDate = resp.data.subscriptionEndDate;
                                    }
                                    // The event carries !hasError, so a status-0 reply with the
                                    // error flag posts false after its message.
                                    Event event = new Event(!resp.hasError);
                                    successEvent.postValue(event);
                                    break;
                                default:
                                    // Any non-zero status is reported through postCode and posts
                                    // no success event.
                                    postCode(statusCode);
                                    break;
                            }
                        }
                        dispose(paymentDisposable);
                    }
                }, new Consumer() {
                    @Override public final void accept( Object obj ) throws Exception {
                      Throwable it = ( Throwable ) obj;
                      // A stream error also hides loading before posting the error, so the loading
                      // flag does not stay on.
                      DetailViewModel.hideLoading( DetailViewModel.this );
                      DetailViewModel.this.postError( it );
                      DetailViewModel viewModel = DetailViewModel.this;
                      viewModel.dispose( viewModel.paymentDisposable );
                  }
                });
    }
}

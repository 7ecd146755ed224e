/*
 * Holds the payment-method list state: methodsLive with the loaded gateways, isLoadingLive, a
 * selection event channel, a filter string, and the loadTask disposable that the handlers end. The
 * instance initializer makes isLoading, paymentMethods, methodsSource, loadingSource and
 * selectedSource share existing LiveData, so observers of either name see the same values. A
 * static map from method name to drawable resource lets views choose an icon for each gateway
 * name.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.bellarix.video.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.events.PaymentGatewayResponse;
import app.repository.ApiClient;
import app.repository.ResultCallbackHolder;
import app.util.event.Event;
import io.reactivex.disposables.Disposable;

public final class PaytmMethodsViewModel extends MessageViewModel {

    // Icon drawable for each payment method name
    public static HashMap iconByMethod;

    static {
        iconByMethod = (java.util.HashMap) (java.util.HashMap) new java.util.HashMap<String, Integer>();
        iconByMethod.put("Paytm UPI", R.drawable.ic_paytm_upi);
        iconByMethod.put("Paytm Wallets", R.drawable.ic_paytm_wallet);
        iconByMethod.put("Paytm Cards", R.drawable.ic_paytm_card);
        iconByMethod.put("Paytm Netbanking", R.drawable.ic_paytm_netbanking);
        // This key and the last one map to the same drawable.
        iconByMethod.put("Paytm UPIPushExpress", R.drawable.ic_paytm_logo_wine_no_padding);
        iconByMethod.put("Gpay", R.drawable.google_play_pay_logo);
        iconByMethod.put("UPI", R.drawable.ic_upi_logo_vector);
        iconByMethod.put("Cashfree", R.drawable.ic_cashfree_logo);
        iconByMethod.put("Paypal", R.drawable.ic_paypal);
        iconByMethod.put("Stripe", R.drawable.ic_stripe_logo);
        iconByMethod.put("Zaakpay", R.drawable.about_us);
        iconByMethod.put("Razorpay", R.drawable.ic_razorpay_logo_white);
        iconByMethod.put("Paytm QR Code", R.drawable.ic_paytm_qr_code);
        iconByMethod.put("Paytm", R.drawable.ic_paytm_logo_wine_no_padding);
    }

    public ApiClient gateway = null;
    public MutableLiveData<List<PaymentGatewayResponse.PaymentGateway>> methodsLive;
    public MutableLiveData<Boolean> isLoadingLive;
    public MutableLiveData<Event<PaymentGatewayResponse.PaymentGateway>> selectedEvents;
    public String filter;
    public Disposable loadTask;
    public MutableLiveData methodsSource;
    public MutableLiveData loadingSource;
    public MutableLiveData selectedSource;
    public MutableLiveData<Boolean> isFirstLoad;
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<List<PaymentGatewayResponse.PaymentGateway>> paymentMethods;

    {
        new MutableLiveData<>(Boolean.FALSE);
        // methodsLive starts with an empty list rather than null, so observers can read it before
        // the first load.
        methodsLive = new MutableLiveData<>(new ArrayList<>());
        isLoadingLive = new MutableLiveData<>(Boolean.FALSE);
        isLoading = isLoadingLive;
        paymentMethods = methodsLive;
        selectedEvents = new MutableLiveData<>();
        // filter defaults to the string "active".
        filter = "active";
        loadTask = null;

        methodsSource = methodsLive;
        loadingSource = isLoadingLive;
        selectedSource = selectedEvents;
        // isFirstLoad starts TRUE and is its own LiveData, not shared with another name.
        isFirstLoad = new MutableLiveData<>(Boolean.TRUE);
    }

    public PaytmMethodsViewModel(ResultCallbackHolder gateway1) {
        // The cast throws ClassCastException when the holder is not an ApiClient.
        this.gateway = (ApiClient) gateway1;
    }
}

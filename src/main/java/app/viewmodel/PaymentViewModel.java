/*
 * State for the plans and payment flow, held in LiveData, observable fields and plain references
 * that screens and request callbacks read and write directly. One-shot Event wrappers carry
 * selections, orders, success and product ids, so a screen that observes again does not act twice.
 * The static helpers serve the request callbacks: hideLoading ends the spinner, newSubscription
 * unwraps a ResultHolder or reports its error, and applyPaymentInfo copies a subscription onto
 * subscriptionField.
 */
package app.viewmodel;

import android.view.View;

import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;

import app.events.OrderResponse;
import app.events.PaymentGatewayResponse;
import app.events.PriceListResponse;
import app.events.SubscriptionResponse;
import app.repository.ApiClient;
import app.repository.UserApiDelegate;
import app.util.event.Event;
import app.util.event.ResultHolder;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the plans and payment screen: the plans, the chosen plan, gateway and SKU, the order
 * being paid and the subscription it leads to. The view model factory hands out its subclass
 * DetailViewModel. Fields under a second name are the same instances as their first one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PaymentViewModel extends MessageViewModel {
    // Starts as an empty list rather than null, so getValue in onItemClick returns a list even
    // before the first load.
    public MutableLiveData<List<PriceListResponse.SubscriptionPackage>> packages = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> loadingLive = new MutableLiveData<>(false);
    // onItemClick fills it with a new Event for each click.
    public MutableLiveData<Event<PriceListResponse.SubscriptionPackage>> selectEvent = new MutableLiveData<>();
    // Null until a plan is chosen, and nothing in this class assigns it, so readers must check it
    // for null.
    public PriceListResponse.SubscriptionPackage selectedPackage = null;
    public PaymentGatewayResponse.PaymentGateway selectedGateway = null;
    public MutableLiveData<Event<OrderResponse.Order2>> orderEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> successEvent = new MutableLiveData<>();
    public UserApiDelegate subscriptionField = null;
    // A primitive long, so it reads 0 until assigned, never null.
    public long subscriptionEndDate;
    public String userId = null;
    public ApiClient paymentRepository = null;
    public SkuDetails skuDetails = null;

    public MutableLiveData<Boolean> loading = loadingLive;
    public MutableLiveData<Boolean> isLoading = loadingLive;
    public MutableLiveData<List<PriceListResponse.SubscriptionPackage>> subscriptionPackages = packages;
    public MutableLiveData<List<PriceListResponse.SubscriptionPackage>> plans = packages;
    public MutableLiveData<List<PriceListResponse.SubscriptionPackage>> items = packages;
    // Kept apart from packages: it starts false and no method here updates it, so it does not
    // follow the list by itself.
    public MutableLiveData<Boolean> hasPlans = new MutableLiveData<>(false);
    public MutableLiveData<Event<PriceListResponse.SubscriptionPackage>> planSelectedEvent = selectEvent;
    public MutableLiveData<Event<PriceListResponse.SubscriptionPackage>> packageLive = selectEvent;
    public MutableLiveData<Event<OrderResponse.Order2>> checkoutLive = orderEvent;
    public MutableLiveData<Event<OrderResponse.Order2>> orderResult = orderEvent;
    public MutableLiveData<Event<Boolean>> subscriptionUpdate = successEvent;
    public MutableLiveData<Event<List<String>>> productIdsEvent = new MutableLiveData<>();
    public MutableLiveData<Event<List<String>>> priceSkuLive = productIdsEvent;
    public MutableLiveData<Event<String>> paymentFailed = new MutableLiveData<>();
    public MutableLiveData<Event<String>> paymentCompleted = new MutableLiveData<>();
    // inAppProducts is this same list, so an item added through either name shows under both.
    public ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
    public ArrayList<SkuDetails> inAppProducts = skuDetailsList;
    public MutableLiveData<Boolean> skuDetailsLoaded = new MutableLiveData<>(false);
    public SkuDetails selectedSkuDetails = null;
    public PriceListResponse.SubscriptionPackage subscriptionPackage = null;
    public UserApiDelegate subscriptionModel = null;
    // ObservableLong fields notify bound views on each set, and 0 stands for a value not yet
    // known.
    public ObservableLong currentPlan = new ObservableLong(0L);
    // StateRouter writes the stored end date here; a failed read leaves it at its last value.
    public ObservableLong subscriptionDate = new ObservableLong(0L);
    public String accessToken = null;
    public String countryCode = null;
    public String platform = "android";
    public String awsResourcePath = null;
    // Separate handles, so each kind of request can be disposed without touching the others.
    public io.reactivex.disposables.Disposable disposable = null;
    public io.reactivex.disposables.Disposable requestDisposable = null;
    public io.reactivex.disposables.Disposable productsDisposable = null;
    public io.reactivex.disposables.Disposable request = null;
    public io.reactivex.disposables.Disposable subscriptionRequest = null;

    // setValue must run on the main thread. It is called from the request callbacks.
    public static void hideLoading(PaymentViewModel vm) {
        MutableLiveData loading = vm.loadingLive;
        // Uses setValue rather than postValue, so observers active on the main thread see the
        // change before this call returns.
        loading.setValue(Boolean.FALSE);
    }

    // Returns null after posting the error on failure, so callers treat null as already reported.
    public static SubscriptionResponse newSubscription(PaymentViewModel vm, ResultHolder holder) {
        SubscriptionResponse response = null;
        // isSuccess decides how value is read. On success it must hold a SubscriptionResponse, or
        // the cast throws ClassCastException.
        if (holder.isSuccess()) {
            response = (SubscriptionResponse) holder.value;
        } else {
            // value is a Throwable
            vm.postError((Throwable) holder.value);
        }
        return response;
    }

    // subscriptionField starts as null and must be assigned before a successful payment response
    // arrives.
    public static void applyPaymentInfo(PaymentViewModel vm, SubscriptionResponse.Subscription data) {
        // The four setters run in order; if one throws, the fields after it keep their old values.
        vm.subscriptionField.setSubscriptionType(data.subscription);
        vm.subscriptionField.setSubscriptionEndDate(data.subscriptionEndDate);
        vm.subscriptionField.setSubscriptionPackage(data.packageId);
        vm.subscriptionField.setIsUpgradable(data.upgradable);
    }

    public final void onItemClick(View view) {
        // The tag holds the package index, and -1 means no package. A null tag fails on unboxing,
        // and the index must lie within the current list.
        Integer idx = (Integer) view.getTag();
        // Unboxes idx for the comparison. For example, tag 2 with three packages posts the third
        // package, and tag -1 posts nothing.
        if (idx != -1) {
            List<PriceListResponse.SubscriptionPackage> lastValue = packages.getValue();
            PriceListResponse.SubscriptionPackage pkg = lastValue.get(idx);
            // A new Event is made for each click, so choosing the same package twice still
            // delivers it twice.
            Event evt = new Event(pkg);
            // postValue queues the event, so if two clicks land before delivery, observers see
            // only the later one.
            selectEvent.postValue(evt);
        }
    }
}

/*
 * Runs the plan purchase screen. It loads price, package and checkout data through a
 * DetailViewModel and offers PayPal callbacks, a Stripe PaymentSheet, a Google Play billing
 * lifecycle and UPI results through PaymentListener. onCreate builds the view models, attaches the
 * billing lifecycle to this fragment's lifecycle and registers observers that outlive the view;
 * onViewCreated registers observers tied to the view for prices, purchases, status and navigation.
 * UPI outcomes become JSON records keyed by the order id stored in preferences under
 * "current_order". They are passed to submitPaymentResult, which adds the user id and posts them
 * through the view model's payment repository.
 */
package com.bellarix.video.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.PlanDetailBinding;
import app.callbacks.ResumeCallback;
import app.codec.CryptoUtils;
import app.consumers.ErrorConsumer;
import app.events.OrderResponse;
import app.events.PaymentGatewayResponse;
import app.prefs.PreferenceHelper;
import app.repository.UserApiDelegate;
import app.ui.observers.BackStackObserver;
import app.ui.observers.BaseFragment;
import app.ui.observers.CheckoutObserver;
import app.ui.observers.ContactUsObserver;
import app.ui.observers.PackageSheetObserver;
import app.ui.observers.PayPalApproveListener;
import app.ui.observers.PayPalCancelListener;
import app.ui.observers.PayPalErrorListener;
import app.ui.observers.PriceFragmentObserver;
import app.ui.observers.PriceListObserver;
import app.ui.observers.PriceMessageObserver;
import app.ui.observers.PriceSelectionObserver;
import app.ui.observers.PriceSkuObserver;
import app.ui.observers.PurchaseObserver;
import app.ui.observers.PurchaseQueryObserver;
import app.ui.observers.PurchaseResultObserver;
import app.ui.observers.SubscriptionFailureObserver;
import app.upi.PaymentListener;
import app.upi.model.PaymentResult;
import app.upi.model.PaymentStatus;
import app.util2.AppUtils;
import app.viewmodel.DetailViewModel;
import app.viewmodel.MethodSelectionViewModel;
import app.viewmodel.PaymentViewModel;
import app.viewmodel.ProductViewModel;
import app.viewmodel.SubscriptionErrorConsumer;
import app.viewmodel.SubscriptionErrorHandler;
import app.viewmodel.SubscriptionResultHandler;
import app.viewmodel.SubscriptionResultHandler2;

import com.paypal.checkout.PayPalCheckout;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.bellarix.video.MoreActivity;
import com.bellarix.video.R;
import com.bellarix.video.BellarixApplication;
import com.bellarix.video.gateways.StripeHelper;
import com.bellarix.video.gpaybilling.GpayBillingClientLifecycle;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceFragment extends BaseFragment implements PaymentListener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public PlanDetailBinding binding = null;
    /**
     * Same object as the inherited viewModel. Both are set to null in onDestroy, so the submit
     * methods must not run after that.
     */
    public DetailViewModel viewModel3 = null;
    public PaymentGatewayResponse.PaymentGateway checkoutCallback = null;


    /**
     * Serves as the result callback for paymentSheet. It is built from viewModel3, so it has to be
     * created after that model.
     */
    public StripeHelper stripeHelper = null;
    public PaymentSheet paymentSheet;

    /**
     * Read by submitPaymentResult for records without an "error" key, so it must be non-null
     * before a successful result is submitted.
     */
    public OrderResponse.Order2 paymentOrder = null;
    /**
     * Scoped to the host activity, so the selected payment method is shared with other fragments
     * of that activity.
     */
    public MethodSelectionViewModel orderViewModel = null;

    /**
     * Owned by the application object. Adding it as a lifecycle observer makes it follow this
     * fragment's lifecycle events.
     */
    public GpayBillingClientLifecycle gpayBillingLifecycle = null;
    public ProductViewModel checkoutViewModel = null;
    public ProgressDialog progressDialog = null;


    /**
     * Finishes the host activity as a side effect, then reports true.
     */
    @Override public boolean isRequired() {
        activity.finish();
        return true;
    }

    @Override public void onDetach() {
        super.onDetach();
    }

    /**
     * A value of 0 equals Toast.LENGTH_SHORT, so showToast2 uses the short duration.
     */
    public static final int ZERO = 0;

    public void showToast2(String msg) {
        Toast.makeText(activity, msg, ZERO).show();
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs on every attach, before onCreate, and gives PayPalCheckout approve, cancel and
        // error listeners that each hold this fragment.
        PayPalCheckout.registerCallbacks(
                new PayPalApproveListener(this),
                new PayPalCancelListener(this),
                new PayPalErrorListener(this)

        );

    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment-scoped model. resultLive is observed with the fragment as owner, so the
        // observer survives view re-creation until onDestroy removes it.
        checkoutViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        checkoutViewModel.resultLive.observe(this, new PurchaseQueryObserver(this));
        // The cast requires the application class to be BellarixApplication.
        gpayBillingLifecycle = ((BellarixApplication) activity.getApplication()).getBillingClientLifecycle();
        this.getLifecycle().addObserver(gpayBillingLifecycle);
        viewModel3 = AppUtils.getViewModel(this, DetailViewModel.class, AppUtils.createCastViewModelFactory(activity));
        viewModel = viewModel3;
        AppUtils.detectCountry(activity);
        viewModel3.countryCode = "in";
        UserApiDelegate api = AppUtils.createAppViewModelFactory(activity);

        // One api object serves as both subscriptionField and subscriptionModel. The subscription
        // below is built from the same object.
        viewModel3.subscriptionField = viewModel3.subscriptionModel = api;

        viewModel3.purchasesTask = api.observeUserId()
                .subscribe(new ResumeCallback(viewModel3, 5), new ErrorConsumer(viewModel3, 6));
        stripeHelper = new StripeHelper(viewModel3);
        // PaymentSheet registers for activity results through the fragment, so it is created here
        // in onCreate and not later.
        paymentSheet = new PaymentSheet(this, stripeHelper);
        CryptoUtils.logScreenView(activity, "PriceFragment", "price");

        orderViewModel =
                new ViewModelProvider(
                        requireActivity()
                ).get(MethodSelectionViewModel.class);

        // Observed with the fragment as owner, so it keeps receiving method changes while the view
        // is gone. onDestroy removes it.
        orderViewModel.selectedMethod.observe(this,
                new PriceSelectionObserver(this));

        viewModel3.priceSkuLive.observe(
                this,
                new PriceSkuObserver(this)
        );

    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.newfragment_price_list, container, false);
        // The inherited viewModel holds viewModel3 at this point, so the cast works only when the
        // DetailViewModel is a PaymentViewModel.
        binding.setPlanViewModel((PaymentViewModel) viewModel);
        binding.titleText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A "tel:" URI with ACTION_VIEW opens a dialer-type handler. startActivity
                        // throws ActivityNotFoundException if no app handles it.
                        String uri = "tel:" + getString(R.string.support_phone) ;
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(uri));
                        PriceFragment.this.startActivity(intent);
                    }
                }
        );

        binding.descriptionText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle param = new Bundle();
                        Intent intent = new Intent(getContext(), MoreActivity.class);
                        // Starts MoreActivity with action 6 through plain startActivity, so no
                        // result returns to this fragment.
                        intent.putExtra("action", 6);
                        intent.putExtras(param);
                        PriceFragment.this.startActivity(intent);
                    }
                }
        );

        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // These observers use the view lifecycle owner, so they stop delivering once the view is
        // destroyed.
        checkoutViewModel.skuDetailsLive.observe(
                getViewLifecycleOwner(),
                new PriceListObserver(this)
        );
        checkoutViewModel.purchasesLive.observe(
                getViewLifecycleOwner(),
                new PurchaseObserver(this)
        );
        checkoutViewModel.statusLive.observe(
                getViewLifecycleOwner(),
                new PriceMessageObserver(this)
        );
        checkoutViewModel.loadingLive.observe(
                getViewLifecycleOwner(),
                new SubscriptionFailureObserver(this)
        );
        viewModel3.packageLive.observe(
                getViewLifecycleOwner(),
                new PackageSheetObserver(this)
        );
        viewModel3.checkoutLive.observe(
                getViewLifecycleOwner(),
                new CheckoutObserver(this)
        );
        super.onViewCreated(view, savedInstanceState);

        viewModel3.priceLive.observe(
                getViewLifecycleOwner(),
                new PriceFragmentObserver(this)
        );
        viewModel3.backStackLive.observe(
                getViewLifecycleOwner(),
                new BackStackObserver(this)
        );
        viewModel3.purchaseResultLive.observe(
                getViewLifecycleOwner(), new PurchaseResultObserver(
                        this
                )
        );
        viewModel3.contactUsLive.observe(
                getViewLifecycleOwner(),
                new ContactUsObserver(this)
        );

    }

    @Override public void onDestroyView() {
        // Releases the binding before the observer cleanup and super.onDestroyView.
        binding.unbind();
        binding = null;
        checkoutViewModel.skuDetailsLive.removeObservers(this);
        checkoutViewModel.purchasesLive.removeObservers(this);
        checkoutViewModel.statusLive.removeObservers(this);
        checkoutViewModel.loadingLive.removeObservers(this);
        viewModel3.packageLive.removeObservers(this);
        viewModel3.contactUsLive.removeObservers(this);
        viewModel3.backStackLive.removeObservers(this);
        viewModel3.checkoutLive.removeObservers(this);
        viewModel3.purchaseResultLive.removeObservers(this);
        viewModel3.priceLive.removeObservers(this);
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Removes the three observers registered with the fragment as owner in onCreate, then
        // drops both view model references.
        orderViewModel.selectedMethod.removeObservers(this);
        checkoutViewModel.resultLive.removeObservers(this);
        viewModel3.priceSkuLive.removeObservers(this);
        viewModel3 = null;
        viewModel = null;

    }

    @Override public void onPaymentResult(@NonNull PaymentResult result) {
        String pgPaymentId = result.paymentId;
        String errCode = result.errorCode;
        String signature = result.signature;
        PaymentStatus upiCallbackType = result.status;

        // The lookup key is the error code as a string. A null errorCode becomes the key "null"
        // through concatenation. A missing entry leaves errT null, and the record then carries
        // "Error not listed".
        String errT = (String) AppUtils.responseMessages.get("" + errCode);
        SharedPreferences prefs = PreferenceHelper.getPreferences(activity);

        // A result counts as success only when the status is SUCCESS and both paymentId and
        // signature are non-null. For example, SUCCESS with a null signature takes the error
        // branch.
        if (upiCallbackType == PaymentStatus.SUCCESS && pgPaymentId != null && signature != null) {
            JSONObject rec = new JSONObject();

            try {
                // Uses an empty string as the order id if no current order has been stored.
                rec.put("orderId", prefs.getString("current_order", ""));
                rec.put("pgPaymentId", pgPaymentId);
                rec.put("gateway", "upi");
                // This record has no "error" key, so submitPaymentResult logs it as a purchase
                // before posting it.
                rec.put("status", "SUCCESS");
                submitPaymentResult(rec);
            } catch (Exception ren) {
                ren.printStackTrace();
            }
        } else {
            JSONObject res = new JSONObject();

            try {
                res.put("orderId", prefs.getString("current_order", ""));
                // The "error" key makes submitPaymentResult skip purchase logging.
                res.put("error", errT == null ? "Error not listed" : errT);
                res.put("gateway", "upi");
                this.submitPaymentResult(res);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * A cancel is reported in the same shape as a failure, with the fixed error "user canceled".
     */
    @Override public void onPaymentCanceled() {
        JSONObject res = new JSONObject();
        SharedPreferences prefs = PreferenceHelper.getPreferences(activity);

        try {
            res.put("orderId",prefs.getString("current_order",""));
            res.put("error","user canceled");
            res.put("gateway","upi");
            this.submitPaymentResult(res);
        }catch(Exception error){
            error.printStackTrace();
        }

    }

    /**
     * Sends data to the payment repository with the current access token. Success and failure go
     * to SubscriptionResultHandler and SubscriptionErrorHandler.
     */
    public void submitPaymentDetails(JSONObject data) {
        DetailViewModel model = viewModel3;
        // postValue can be called from any thread, because the value is delivered on the main
        // thread.
        model.loading.postValue(Boolean.TRUE);
        try {
            data.put("userId", model.userId);
        } catch (JSONException e) {
            // If adding userId fails, the error is only printed and the request is still sent
            // without it.
            e.printStackTrace();
        }
        // Overwrites any earlier paymentTask handle with this request's handle.
        model.paymentTask = model.paymentRepository.postRequest(model.accessToken, data)
                .subscribe(new SubscriptionResultHandler(model), new SubscriptionErrorHandler(model));
    }

    /**
     * Works like submitPaymentDetails but first logs a purchase for records without "error", and
     * routes the outcome to SubscriptionResultHandler2 and SubscriptionErrorConsumer.
     */
    public void submitPaymentResult(JSONObject data) {
        if (!data.has("error")) {
            // The amount is divided by 100 and turned into a string by concatenation, so an amount
            // of 49900 is logged as 499 along with the order id and currency.
            logPurchase(
                    "" + (paymentOrder.amount / 100), paymentOrder.orderId, paymentOrder.currency);
        }
        DetailViewModel model = viewModel3;
        model.loading.postValue(Boolean.TRUE);
        try {
            data.put("userId", model.userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        model.paymentTask = model.paymentRepository.postRequest(model.accessToken, data)
                .subscribe(new SubscriptionResultHandler2(model), new SubscriptionErrorConsumer(model));
    }
}

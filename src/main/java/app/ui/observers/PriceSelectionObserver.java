/*
 * Starts order creation when a payment gateway is chosen. The gateway from the event is stored on
 * the fragment and on PaymentViewModel. For the gateway named "Gpay", it picks the billing SKU
 * that matches the package period and requests an in-app order; for any other gateway, it requests
 * a regular order with the package, country and payment mode. Both requests run as buffered
 * Flowables kept in requestDisposable, with results and errors sent to consumers built on the same
 * view model cast to DetailViewModel.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.bellarix.video.ui.fragment.PriceFragment;

import java.util.Iterator;

import org.json.JSONObject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import app.events.PaymentGatewayResponse.PaymentGateway;
import app.events.PriceListResponse.SubscriptionPackage;
import app.events.ProductInfo;
import app.repository.ApiClient;
import app.repository.CreateInAppOrderRequest;
import app.repository.CreateOrderRequest;
import app.util.event.Event;
import app.viewmodel.DetailConsumer;
import app.viewmodel.DetailResultConsumer;
import app.viewmodel.DetailViewModel;
import app.viewmodel.ErrorCancelConsumer;
import app.viewmodel.ErrorReloadConsumer;
import app.viewmodel.PaymentViewModel;

public final class PriceSelectionObserver implements Observer {
    public final PriceFragment fragment;

    @Override
    public final void onChanged(Object result) {
        PaymentGateway gateway = (PaymentGateway) ((Event) result).getContent();
        // A null gateway leaves everything unchanged, including the loading flag.
        if (gateway != null) {
            this.fragment.checkoutCallback = gateway;
            PaymentViewModel viewModel = this.fragment.viewModel3;
            viewModel.selectedGateway = gateway;
            // This is an exact, case-sensitive comparison.
            if (viewModel.selectedGateway.name.equals("Gpay")) {
                String type = viewModel.subscriptionPackage.period;
                Iterator it = viewModel.skuDetailsList.iterator();
                SkuDetails skuDetail = null;
                // first SKU whose id ends with the package period
                while (it.hasNext()) {
                    SkuDetails sku = (SkuDetails) it.next();
                    // Only the part after the last dot is compared: "pack.monthly" gives
                    // "monthly". With no dot, lastIndexOf returns -1, so the whole id is used.
                    String receivedSkuTail = sku.getSku().substring(sku.getSku().lastIndexOf(".") + 1, sku.getSku().length());
                    if (receivedSkuTail.equals(type)) {
                        skuDetail = sku;
                        break;
                    }
                }
                // Both fields refer to the same matched SKU object.
                viewModel.skuDetails = viewModel.selectedSkuDetails = skuDetail;
                viewModel.isLoading.setValue(Boolean.TRUE);
                JSONObject jSONObject = new JSONObject();
                ProductInfo productInfo = new ProductInfo(viewModel.selectedSkuDetails, viewModel.countryCode);
                ApiClient apiClient = viewModel.paymentRepository;
                String id = viewModel.selectedGateway.id;
                productInfo.skuDetails.getDescription();
                productInfo.skuDetails.getTitle();
                // The request carries the SKU id as its title and the currency code as its
                // description.
                productInfo.title = productInfo.skuDetails.getSku();
                productInfo.description = productInfo.skuDetails.getPriceCurrencyCode();
                // Dividing micros by 10000 gives hundredths of the currency unit, with integer
                // division truncating. For example, 499000000 micros becomes "49900".
                productInfo.price = "" + (productInfo.skuDetails.getPriceAmountMicros() / 10000L);
                String userId = viewModel.userId;
                String accessToken = viewModel.accessToken;
                apiClient.getClass();
                // The cast requires PaymentViewModel to be a DetailViewModel, which both consumers
                // use.
                viewModel.requestDisposable = Flowable.create(new CreateInAppOrderRequest(apiClient, id, productInfo, userId, accessToken), BackpressureStrategy.BUFFER).subscribe(new DetailResultConsumer((DetailViewModel) viewModel), new ErrorCancelConsumer((DetailViewModel) viewModel));
            } else {
                JSONObject jSONObject2 = new JSONObject();
                ApiClient apiClient2 = viewModel.paymentRepository;
                PaymentGateway paymentGateway = viewModel.selectedGateway;
                String gatewayId = paymentGateway.id;
                SubscriptionPackage subscriptionPackage = viewModel.subscriptionPackage;
                String userId = viewModel.userId;
                String accessToken = viewModel.accessToken;
                String countryCode = viewModel.countryCode;
                String gatewayCode = paymentGateway.paymentMode;
                apiClient2.getClass();
                viewModel.requestDisposable = Flowable.create(new CreateOrderRequest(apiClient2, gatewayId, subscriptionPackage, userId, accessToken, countryCode, gatewayCode), BackpressureStrategy.BUFFER).subscribe(new DetailConsumer((DetailViewModel) viewModel), new ErrorReloadConsumer((DetailViewModel) viewModel));
            }
            // Runs on both paths, after the request has been subscribed.
            viewModel.isLoading.setValue(Boolean.TRUE);
        }
    }

    public PriceSelectionObserver(PriceFragment priceFragment) {
        this.fragment = priceFragment;
    }
}

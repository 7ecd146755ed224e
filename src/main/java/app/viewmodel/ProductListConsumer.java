/*
 * Handles a price list result for PaymentViewModel. On statusCode 0 without an error flag it posts
 * the subscription packages and rebuilds AppUtils.sortedCache as a map from period to product id.
 * It then posts the ids, in the cache's iteration order, as a productIdsEvent. Failures go to
 * handleError, an error flag to showMessage and other codes to handleErrorCode. productsDisposable
 * is passed to dispose at the end of every path that returns normally.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.event.Event;
import app.util.event.ResultHolder;
import app.events.ApiResponse;
import app.events.PriceListResponse;
import io.reactivex.functions.Consumer;
import app.util2.AppUtils;

public final class ProductListConsumer implements Consumer {
    public final PaymentViewModel viewModel;

    public ProductListConsumer(PaymentViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ApiResponse apiResponse;
        ResultHolder resultHolder = (ResultHolder) obj;
        PaymentViewModel.hideLoading(this.viewModel);
        MessageViewModel messageViewModel = this.viewModel;
        if (resultHolder.isSuccess()) {
            apiResponse = (ApiResponse) resultHolder.value;
        } else {
            messageViewModel.handleError((Throwable) resultHolder.value);
            apiResponse = null;
        }
        if (apiResponse != null) {
            int i = apiResponse.statusCode;
            if (i == 0) {
                if (!apiResponse.hasError) {
                    // The cast assumes a status-0 response here is a PriceListResponse; any other
                    // ApiResponse subtype throws ClassCastException.
                    PriceListResponse priceListResponse = (PriceListResponse) apiResponse;
                    this.viewModel.subscriptionPackages.postValue(priceListResponse.subscriptionPackages);
                    List<PriceListResponse.SubscriptionPackage> packages = priceListResponse.subscriptionPackages;
                    // Clearing first drops ids from an earlier price list. Packages that share a
                    // period overwrite each other, so two packages with period 30 leave one entry.
                    AppUtils.sortedCache.clear();
                    for (PriceListResponse.SubscriptionPackage subscriptionPackage : packages) {
                        // Each id is a fixed string with the package's period appended at the end.
                        AppUtils.sortedCache.put(Integer.valueOf(subscriptionPackage.period), android.support.v4.media.c_2.c("bellarix.inapp.android.onetime.prod.").append(subscriptionPackage.period).toString());
                    }
                    final PaymentViewModel paymentViewModel = this.viewModel;
                    ArrayList arrayList = new ArrayList();
                    // Ids come out in sortedCache's own iteration order, not in the order of
                    // packages in the response.
                    for (Object entry : AppUtils.sortedCache.entrySet()) {
                        arrayList.add((String) ((Map.Entry) entry).getValue());
                    }
                    // Posted with postValue, so this consumer may run off the main thread, unlike
                    // the setValue used in LoadErrorConsumer.
                    paymentViewModel.loading.postValue(false);
                    paymentViewModel.productIdsEvent.postValue(new Event(arrayList));
                } else {
                    this.viewModel.showMessage(apiResponse.message);
                }
            } else {
                this.viewModel.handleErrorCode(i);
            }
        }
        final PaymentViewModel paymentViewModel2 = this.viewModel;
        paymentViewModel2.dispose(paymentViewModel2.productsDisposable);
    }
}

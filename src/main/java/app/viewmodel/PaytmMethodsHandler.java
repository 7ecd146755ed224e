/*
 * Success consumer for the PaytmMethodsViewModel load. It clears isLoadingLive and unwraps the
 * ResultHolder. On status 0 without an error flag, it copies the gateway list into a new
 * ArrayList, tags four exactly named variants with the payment mode they open in, and posts the
 * list to methodsLive. Error flags go to handleMessage, other status codes to handleCode, and
 * loadTask is disposed at the end of every path.
 */
package app.viewmodel;

import java.util.ArrayList;

import app.events.PaymentGatewayResponse;
import io.reactivex.functions.Consumer;
import subscriptions.DisposableHelper;
import app.util.event.ResultHolder;

public final class PaytmMethodsHandler implements Consumer {
    public final PaytmMethodsViewModel viewModel;

    public PaytmMethodsHandler(PaytmMethodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) throws Exception {
        ResultHolder event = (ResultHolder) object;
        this.viewModel.isLoadingLive.setValue(Boolean.FALSE);
        PaymentGatewayResponse result;
        if (event.isSuccess()) {
            result = (PaymentGatewayResponse) event.value;
        } else {
            viewModel.handleError((Throwable) event.value);
            result = null;
        }
        if (result != null) {
            switch (result.statusCode) {
                case 0:
                    if (!result.hasError) {
                        ArrayList<PaymentGatewayResponse.PaymentGateway> items =
                                new ArrayList<>();
                        // Every gateway is added in its original order; the loop sets paymentMode
                        // on the same objects held by result.gateways rather than on copies.
                        for (PaymentGatewayResponse.PaymentGateway method :
                                result.gateways) {
                            // contains is case-sensitive; a name that contains the substring but
                            // matches none of the four cases is still added, keeping its existing
                            // paymentMode.
                            if (method.name.contains("Paytm")) {
                                // Paytm variants carry the payment mode they open with
                                switch (method.name) {
                                    case "Paytm Cards":
                                        method.paymentMode = "CARDS";
                                        break;
                                    case "Paytm Wallets":
                                        method.paymentMode = "BALANCE";
                                        break;
                                    case "Paytm UPI":
                                        method.paymentMode = "UPI";
                                        break;
                                    case "Paytm Netbanking":
                                        method.paymentMode = "NET_BANKING";
                                        break;
                                }
                                items.add(method);
                            } else {
                                items.add(method);
                            }
                        }
                        // postValue, so the list is delivered later on the main thread.
                        viewModel.methodsLive.postValue(items);
                    } else {
                        viewModel.handleMessage(result.message);
                    }
                    break;
                // Any non-zero status, negative or positive, goes to handleCode.
                default:
                    viewModel.handleCode(result.statusCode);
                    break;
            }
        }
        if (viewModel.loadTask != null && !viewModel.loadTask.isDisposed()) {
            DisposableHelper.cancel(viewModel.loadTask);
        }
    }
}

/*
 * Bundles the payment view model and the activity, both fixed at construction, with a user id, an
 * order id and order details that stay null until assigned.
 */
package app.payment;

import androidx.appcompat.app.AppCompatActivity;

import app.events.OrderResponse;
import app.viewmodel.PaymentViewModel;

/**
 * The app's side of a Paytm transaction: which order, for which user, from which screen. The
 * result comes back to the activity (request code 4000), which reports it to the backend.
 */
public final class PaytmRequest {
    public final PaymentViewModel viewModel;
    public final AppCompatActivity activity;
    /**
     * Left null by the constructor and set later by the caller.
     */
    public String userId;
    public String orderId;
    public OrderResponse.Order2 order;

    public PaytmRequest(PaymentViewModel viewModel, AppCompatActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }
}

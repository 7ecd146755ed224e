/*
 * Builds the PayPal order when checkout starts. A single USD purchase unit, whose value comes from
 * the server order's amount in hundredths and which is tagged with the view model's resource path
 * and the server receipt and order id, is wrapped in a capture order with a pay-now action and
 * passed to the SDK's create action.
 */
package app.ui.observers;

import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;
import com.bellarix.video.ui.fragment.PriceFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.events.OrderResponse;
import app.payment.OrderCallback;

public final class PayPalCreateOrder implements CreateOrder {
    public final PriceFragment fragment;
    /**
     * Server order supplying amount, receipt and orderId; it is read only when create runs.
     */
    public final OrderResponse.Order2 orderData;

    public PayPalCreateOrder(PriceFragment fragment, OrderResponse.Order2 orderData) {
        this.fragment = fragment;
        this.orderData = orderData;
    }

    @Override
    public void create(CreateOrderActions actions) {
        // Amounts not divisible by 100 keep both decimals, so 1050 becomes "10.50" rather than
        // "10.5"; the exact-hundreds branch prints no decimals at all.
        List<PurchaseUnit> purchaseUnits = new ArrayList<>();

        // The currency is always USD and the amount is divided by 100: an amount of 50000 asks for
        // 500, and 499 for 4.99. customId, invoiceId and referenceId carry the server-side
        // identifiers used to match the payment.
        PurchaseUnit purchaseUnit = new PurchaseUnit.Builder()
                .amount(
                        new Amount.Builder()
                                .currencyCode(CurrencyCode.USD)
                                .value(orderData.amount % 100 == 0 ? new StringBuilder("").append(orderData.amount / 100).toString() : BigDecimal.valueOf(orderData.amount, 2).toPlainString())
                                .build()
                )
                .customId(fragment.viewModel3.awsResourcePath)
                .invoiceId(orderData.receipt)
                .referenceId(orderData.orderId)
                .build();
        purchaseUnits.add(purchaseUnit);

        // OrderIntent.CAPTURE with UserAction.PAY_NOW builds an order for immediate capture;
        // OrderCallback is passed as the creation listener.
        Order order = new Order(
                OrderIntent.CAPTURE,
                (new AppContext.Builder()).userAction(UserAction.PAY_NOW).build(),
                purchaseUnits
        );
        OrderCallback listener = new OrderCallback();
        actions.create(
                order, listener
        );
    }
}

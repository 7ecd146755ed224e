package backend;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the payment gateways the backend asks whether an order was paid. It answers unpaid
 * for every order; only a test's own call (BackendServer.markOrderPaid) marks one paid.
 */
public final class PaymentStandIn {
    private final Set<String> paid = new HashSet<>();

    synchronized void markPaid(String orderId) {
        paid.add(orderId);
    }

    synchronized boolean isPaid(String orderId) {
        return paid.contains(orderId);
    }
}

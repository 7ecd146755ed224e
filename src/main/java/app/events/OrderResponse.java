/*
 * Holds an order reply as one Order2 under data, with ids, receipt, amounts, currency, status,
 * attempt count, gateway names, several gateway tokens and a nested StripeDetails. Order2 is an
 * inner class, so serializing it also writes its enclosing OrderResponse.
 */
package app.events;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class OrderResponse extends ApiResponse {

    /**
     * Groups four strings read from keys that start with stripe; in this document it appears only
     * as Order2.stripeDetails.
     */
    public final class StripeDetails{
        @wi.b_2("stripePlainPaymentIntent")
        public String paymentIntent;

        @wi.b_2("stripeEphemeralKey")
        public String ephemeralKey;

        @wi.b_2("stripeCustomerId")
        public String customerId;

        @wi.b_2("stripePlainPayment")
        public String payment;
    }


    public final class Order2 implements Serializable {
        @wi.b_2("description")
        public String description;

        @wi.b_2("transactionId")
        public String transactionId;

        @wi.b_2("subscriptionId")
        public String subscriptionId;


        @wi.b_2("_id")
        public String id;

        @wi.b_2("packageId")
        public String packageId;

        @wi.b_2("receipt")
        public String receipt;

        /**
         * amount, amountPaid and amountDue are separate ints; nothing here derives one from the
         * others or fixes a unit.
         */
        @wi.b_2("amount")
        public int amount;

        @wi.b_2("currency")
        public String currency;

        @wi.b_2("amountPaid")
        public int amountPaid;

        @wi.b_2("amountDue")
        public int amountDue;

        @wi.b_2("status")
        public String status;

        @wi.b_2("attempts")
        public int attempts;

        /**
         * The gateway tokens sit side by side as separate fields, and toString prints each one, so
         * any token that was not set shows as null.
         */
        @wi.b_2("paymtxnToken")
        public String paymentTxnToken;

        @wi.b_2("orderId")
        public String orderId;

        @wi.b_2("userId")
        public String userId;

        @wi.b_2("pgName")
        public String pgName;

        @wi.b_2("paymentGateway")
        public String paymentGateway;

        @wi.b_2("platform")
        public String platform;

        @wi.b_2("instamojopayment_request_id")
        public String instamojoPaymentRequestId;

        @wi.b_2("cashfree_token")
        public String cashfreeToken;

        @wi.b_2("stripe")
        public StripeDetails stripeDetails;

        @NonNull
        @Override
        public String toString() {
            // Prints most fields on one line with strings quoted and id labelled _id, for example
            // Order{_id='a1', packageId='p1', ..., amount=100, ...}. description, transactionId,
            // subscriptionId, userId and platform are left out. stripeDetails prints through
            // Object.toString as class name and hash, because StripeDetails has no override.
            return "Order{" +
                    "_id='" + id + '\'' +
                    ", packageId='" + packageId + '\'' +
                    ", receipt='" + receipt + '\'' +
                    ", amount=" + amount +
                    ", currency='" + currency + '\'' +
                    ", amountPaid=" + amountPaid +
                    ", amountDue=" + amountDue +
                    ", status='" + status + '\'' +
                    ", attempts=" + attempts +
                    ", orderId='" + orderId + '\'' +
                    ", pgName='" + pgName + '\'' +
                    ", paymentGateway='" + paymentGateway + '\'' +
                    ", stripePayment="+stripeDetails +
                    ", InstmojoPaymentRequestId='" + instamojoPaymentRequestId + '\'' +
                    ", cashfree_token='" + cashfreeToken + '\''+
                    ", paymtxnToken='" + paymentTxnToken + '\'' +
                    '}';
        }
    }

    @wi.b_2("data")
    public Order2 data;
}

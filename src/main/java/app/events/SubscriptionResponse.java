/*
 * Holds a subscription reply as one Subscription under data, with ids, the subscription value, an
 * upgrade flag, an in-app purchase token and an end date as a long.
 */
package app.events;

import java.io.Serializable;

public final class SubscriptionResponse extends ApiResponse {

    /**
     * An inner class, so serializing it also writes its enclosing SubscriptionResponse.
     */
    public final class Subscription implements Serializable {
        @wi.b_2("subscription_id")
        public String subscriptionId;


        @wi.b_2("subscription")
        public String subscription;

        @wi.b_2("package_id")
        public String packageId;

        @wi.b_2("isUpgradable")
        public boolean upgradable;

        @wi.b_2("inapp_purchase_token")
        public String inappPurchaseToken;

        @wi.b_2("subscription_enddate")
        public long subscriptionEndDate;
    }

    @wi.b_2("data")
    public Subscription data;
}

package app.events;

import java.io.Serializable;
import java.util.List;

public final class PaymentGatewayResponse extends ApiResponse {

    /**
     * Static nested Serializable class, usable without an enclosing response.
     */
    public static final class PaymentGateway implements Serializable {
        // The Paytm payment mode this method opens (CARDS, BALANCE, UPI, NET_BANKING); set in the app
        public String paymentMode;


        @wi.b_2("_id")
        public String id;

        @wi.b_2("name")
        public String name;

        @wi.b_2("description")
        public String description;

        @wi.b_2("logo")
        public String logo;

        @wi.b_2("paymentModes")
        public List<String> paymentModes;

        /**
         * Unlike every other field here, it has no annotation and no key name.
         */
        public String selected;
    }

    @wi.b_2("data")
    public List<PaymentGateway> gateways;
}

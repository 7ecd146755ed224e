/*
 * Copies a CheckoutConfig2's client id, session token, redirect URL and extras into a checkout
 * object that also carries fixed native and web checkout addresses.
 */
package app.paypal;

import java.util.Map;

public class PayPalCheckout2 {
    public String clientId;
    public String nativeUrl = "nativexo://paypalpay";
    public String sessionToken;
    public String webUrl = "https://uri.paypal.com/web/experience/incontextxo";
    public String redirectUrl;
    public Map<String, String> extras;

    public PayPalCheckout2(CheckoutConfig2 config) {
        this.clientId = config.clientId;
        this.sessionToken = config.sessionToken;
        this.redirectUrl = config.redirectUrl;
        // The same map object is shared with the config, so changes through either one are visible
        // to both.
        this.extras = config.extras;
    }
}

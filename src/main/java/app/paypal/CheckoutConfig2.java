/*
 * Bundles a checkout's client id, session token and redirect URL; the constructor leaves extras
 * null until it is assigned.
 */
package app.paypal;

import java.util.Map;

public class CheckoutConfig2 {

    public String clientId;
    public String sessionToken;
    public String redirectUrl;
    public Map<String, String> extras;

    public CheckoutConfig2(String clientId, String sessionToken, String redirectUrl) {
        this.clientId = clientId;
        this.redirectUrl = redirectUrl;
        this.sessionToken = sessionToken;
    }
}

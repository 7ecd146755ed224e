package com.paypal.pyplcheckout.home.view.interfaces;

/** Stand-in for PayPal's client-config listener. */
public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}

package com.android.billingclient.api;

import y5.e_2;

/** Stand-in for Play Billing's ConsumeResponseListener: the result of consumeAsync. */
public interface ConsumeResponseListener {
    void onConsumeResponse(e_2 billingResult, String purchaseToken);
}

package com.google.android.gms.auth.api.phone;

/**
 * Stand-in for Play services' SmsRetriever: the broadcast action and extras that carry a
 * retrieved SMS (the message text and a common.api.Status) to the app's receiver.
 */
public final class SmsRetriever {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    private SmsRetriever() {
    }
}

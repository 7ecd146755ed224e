/*
 * Handles SMS Retriever broadcasts: on success it pulls a five-digit code out of the message and
 * rebroadcasts it under the action "com.bellarix.sms.receive" with the extra "otpCodeKey", passing
 * the intent to a_2. Other intents and status codes are ignored apart from logging.
 */
package com.bellarix.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import d4.a_2;

/**
 * Receiver for Google OTP SMS
 */
public class BellarixSMSBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored; the receiver reacts only to the retrieval broadcast.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            final BaseBundle extras = intent.getExtras();
            final Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            Log.d(BellarixSMSBroadcastReceiver.class.getSimpleName(), "onReceive: broadcarst reciever---- ");
            Log.d(BellarixSMSBroadcastReceiver.class.getSimpleName(), "onReceive: " + status.getStatusCode());

            // Status codes other than SUCCESS and TIMEOUT match no case and are dropped.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    String otpMessage = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Log.d(BellarixSMSBroadcastReceiver.class.getSimpleName(), "onReceive: " + otpMessage);
                    // The code is the first run of exactly five digits, so digits of the app
                    // hash or other text are left out; a message without one gives no code.
                    Pattern pat = Pattern.compile("(?<![0-9])[0-9]{5}(?![0-9])");
                    Matcher mat = pat.matcher(otpMessage);
                    // Example: "Your code is 48213 xYz" gives "48213"; "123456" gives null, since
                    // no run in it is exactly five digits.
                    otpMessage = mat.find() ? mat.group() : null;
                    final Intent receiveSMSIntent = new Intent("com.bellarix.sms.receive");
                    // The extra is put even when it is null, so receivers must handle a missing
                    // code.
                    receiveSMSIntent.putExtra("otpCodeKey", otpMessage);
                    a_2.a(context).c(receiveSMSIntent);
                    break;
                // A timeout is only logged; no intent is sent.
                case CommonStatusCodes.TIMEOUT:
                    Log.d(BellarixSMSBroadcastReceiver.class.getSimpleName(), "onReceive: " + status.getStatusCode());
                    break;
            }
        }
    }
}

/*
 * Listens for SMS broadcasts while the payment activity runs, joins the message bodies, passes
 * them to activity.o and writes the escaped result into the page's 'inp' field by loading a
 * javascript: URL through activity.c. Exceptions are caught and logged, so onReceive never throws.
 */
package app.payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.paytm.pgsdk.PaytmPGActivity;

import logging.Logger;

public final class OtpSmsReceiver extends BroadcastReceiver {

    public final PaytmPGActivity activity;

    public OtpSmsReceiver(PaytmPGActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            Logger.log(this, "Otp message received");
            // Null intents and other actions are ignored; the null checks come first so a missing
            // action cannot throw.
            if (intent != null && intent.getAction() != null && intent.getAction().equals(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {

                String str = "";
                SmsMessage[] msg = Telephony.Sms.Intents.getMessagesFromIntent(intent);

                for (SmsMessage smsMessage : msg) {

                    // Bodies accumulate, so for a two-part message the second iteration passes
                    // both bodies joined, and the script loads once per part.
                    str = str + smsMessage.getMessageBody();

                    Logger.log(this, "Calling checkSms from broadcast receiver");
                    String otp;

                    otp = activity.o(str);

                    String javascriptUrl = "javascript:if(document.getElementById('inp')){document.getElementById('inp').focus();setTimeout(function(){document.getElementById('inp').value='" + escapeJsString(otp) + "'},0);}";
                    activity.c.loadUrl(javascriptUrl);
                }

            }
        } catch (Exception e) {
            PaymentResultParser.getInstance();
            e.printStackTrace();
            Logger.log(e, "EXCEPTION");
        }
    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

}

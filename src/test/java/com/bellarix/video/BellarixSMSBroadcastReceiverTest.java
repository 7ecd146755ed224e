/*
 * Feeds the SMS receiver retrieved-message intents directly and collects the one-time codes it
 * rebroadcasts locally. The digits of a success message are sent on, digits on a second line are
 * not added, and a timeout sends nothing.
 */
package com.bellarix.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BellarixSMSBroadcastReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> codes = new ArrayList<>();

    private void receive(int statusCode, String message) {
        // Each call registers a fresh local receiver on the action the SMS receiver broadcasts;
        // each test calls receive once, so exactly one receiver collects.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                codes.add(intent.getStringExtra("otpCodeKey"));
            }
        }, new IntentFilter("com.bellarix.sms.receive"));
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        new BellarixSMSBroadcastReceiver().onReceive(context, sms);
        // LocalBroadcastManager delivers through a main-thread handler, so the looper is drained
        // before codes is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void retrievedSmsHandsItsDigitsToTheOtpBroadcast() {
        receive(CommonStatusCodes.SUCCESS, "<#> Your Bellarix code is 48213");
        assertEquals(List.of("48213"), codes);
    }

    @Test
    public void digitsOfTheAppHashAreNotTakenIntoTheCode() {
        receive(CommonStatusCodes.SUCCESS, "<#> Your Bellarix code is 48213\nFA+9qCX9VSu");
        // Only the first line's digits form the code; the line after the newline adds none.
        assertEquals(List.of("48213"), codes);
    }

    @Test
    public void timeoutSendsNoCode() {
        receive(CommonStatusCodes.TIMEOUT, null);
        // An empty list rather than one holding null shows that no broadcast was sent at all,
        // since a broadcast without the extra would add null.
        assertTrue(codes.isEmpty());
    }
}

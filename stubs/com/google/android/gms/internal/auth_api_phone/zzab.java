package com.google.android.gms.internal.auth_api_phone;

import android.app.Activity;
import android.util.Log;

import td.d0_2;
import td.i;

/**
 * Stand-in for Play services' SMS retriever client (zzab): starting the retriever succeeds at
 * once; a message then reaches the app only as an SmsRetriever.SMS_RETRIEVED_ACTION broadcast
 * that someone sends (no Play services here to send one).
 */
public class zzab {

    public final Activity activity;

    public zzab(Activity activity) {
        this.activity = activity;
    }

    public i<Void> startSmsRetriever() {
        Log.d("SmsRetriever", "startSmsRetriever for " + activity.getPackageName());
        d0_2<Void> task = new d0_2<>();
        task.trySetResult(null);
        return task;
    }
}

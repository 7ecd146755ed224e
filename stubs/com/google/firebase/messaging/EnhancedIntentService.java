package com.google.firebase.messaging;

import android.content.Intent;

/** Stand-in for Firebase Messaging's EnhancedIntentService: a = handle one intent; f = its flag value. */
public abstract class EnhancedIntentService extends android.app.Service {

    public static int f = 0;

    public void a(Intent intent) {
    }
}

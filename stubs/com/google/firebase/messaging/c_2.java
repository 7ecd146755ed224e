package com.google.firebase.messaging;

import android.content.Intent;

/** Stand-in for Firebase Messaging's WithinAppServiceConnection (minified messaging.c_2). */
public class c_2 {

    /** A bound-service request: a = the intent, b = the task it completes. */
    public static class a_2 {
        public final Intent a;
        public final tasks.TaskSource<Void> b = new tasks.TaskSource<>();

        public a_2(Intent intent) {
            this.a = intent;
        }
    }
}

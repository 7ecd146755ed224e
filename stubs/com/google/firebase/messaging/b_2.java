package com.google.firebase.messaging;

/** Stand-in for a Firebase Messaging constants holder (minified messaging.b_2); b = its one value. */
public final class b_2 {
    public static int b = 0;
}

package com.google.firebase.messaging;

/** Stand-in for a Firebase Messaging internal (minified messaging.a_2, the shared transport holder). */
public class a_2 {
}

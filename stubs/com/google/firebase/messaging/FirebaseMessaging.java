package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase's FirebaseMessaging as the code reaches it: getInstance, the app (a), the
 * instance-id client (b, none here), auto-init (g), the task executor (h). With no FCM server the
 * registration token is an id made once per process.
 */
public class FirebaseMessaging {

    /** The shared token store (messaging.a_2). */
    public static com.google.firebase.messaging.a_2 m;
    private static FirebaseMessaging instance;

    public final yf.e_2 a;
    public final eh.a_2 b = null;
    public final FirebaseMessaging.a_2 g = new FirebaseMessaging.a_2();
    public final ExecutorService h = Executors.newSingleThreadExecutor();
    private String token;

    public FirebaseMessaging(yf.e_2 app) {
        this.a = app;
    }

    /**
     * Keeps the first instance for every later call, whatever app is passed; Firebase gives each
     * app its own instance.
     */
    public static synchronized FirebaseMessaging getInstance(yf.e_2 app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public synchronized String blockingGetToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    /** Auto-init setting: a = initialize, c = the configured value (null = app default). */
    public static class a_2 {
        public Boolean c;

        public synchronized void a() {
        }
    }
}

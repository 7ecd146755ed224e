package com.google.firebase.messaging;

import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import bi.w_2;

/**
 * Stand-in for Firebase's FirebaseMessagingService: a started intent with the action
 * com.google.firebase.MESSAGING_EVENT is handed, on a background thread as Firebase does, to d
 * (onMessageReceived) as a message whose data are the intent's string extras; NEW_TOKEN with a
 * "token" extra goes to e (onNewToken). No
 * message arrives from a server here: the sender is whoever starts the service.
 */
public abstract class FirebaseMessagingService extends EnhancedIntentService {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void d(w_2 remoteMessage) {
    }

    public void e(String token) {
    }

    @Override
    public void a(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            e(intent.getStringExtra("token"));
        } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            // Every messaging event reaches d whatever its message_type extra; Firebase sends
            // deleted, sent and send-error events to their own callbacks instead.
            d(new w_2(intent.getExtras()));
        }
    }

    /** As in Firebase's service, each started intent is handled on this background thread. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            a(intent);
            stopSelf(startId);
        });
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

package o7;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Stand-in for an R8 lambda group of Firebase Messaging (o7.h_2); kind 6 fetches the
 * registration token and completes the task source with it.
 */
public final class h_2 implements Runnable {

    public final int kind;
    public final FirebaseMessaging messaging;
    public final td.j_2<String> taskSource;

    public h_2(int kind, FirebaseMessaging messaging, td.j_2<String> taskSource) {
        this.kind = kind;
        this.messaging = messaging;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        try {
            taskSource.b(messaging.blockingGetToken());
        } catch (Exception e) {
            taskSource.c(e);
        }
    }
}

package app.dispatch;

import android.util.Log;

/**
 * Stand-in for an R8 lambda group of Firebase In-App Messaging under this name; kind 4 hears the
 * installation id for an impression of a message (payload) and logs it. Analytics: nothing is
 * sent.
 */
public final class PairCallbackHandler implements td.f_2<Object> {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PairCallbackHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onSuccess(Object installationId) {
        Log.d("FIAM.Headless", "Impression of " + payload + " for installation " + installationId);
    }
}

/*
 * Passes the ResultHolder it receives to the emitter's c method and then calls the emitter's a
 * method, for UpdateNotificationsRequest.
 */
package app.repository;

import app.util.event.ResultHolder;
import pp.f_2;

public final class NotificationUpdateCallback implements ResultCallbackHolder.ResultCallback {
    public final f_2 emitter;

    public NotificationUpdateCallback(aq.c_2.b_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResult(ResultHolder emit) {
        emitter.c(emit);
        emitter.a();
    }
}

/*
 * Passes the ResultHolder it receives to the emitter's c method and then calls the emitter's a
 * method, for RegistrationRequest.
 */
package app.repository;

import app.util.event.ResultHolder;
import pp.f_2;

public final class RegistrationCallback implements ResultCallbackHolder.ResultCallback {
    public final f_2 emitter;

    public RegistrationCallback(aq.c_2.b_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onResult(ResultHolder emit) {
        emitter.c(emit);
        emitter.a();
    }
}

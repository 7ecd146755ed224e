package listeners;

import api.ApiResult;
import app.cast.framework.ConnectedSession;
import app.cast.framework.ConnectionControllerImpl;

/** Stand-in for the Cast SDK's listener of a launch call (kind 1): reports the call's outcome to the session (0 success, 8 failure). */
public final class SwitchingListener implements ApiResult.Listener {
    public final ConnectionControllerImpl controller;
    public final int kind;

    public SwitchingListener(ConnectionControllerImpl controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onComplete(ApiResult result) {
        ConnectedSession.handleStatus(controller.session, result.isSuccessful() ? 0 : 8);
    }
}

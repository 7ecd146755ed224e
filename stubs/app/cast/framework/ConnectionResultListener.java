package app.cast.framework;

import api.ApiResult;

/** Stand-in for the Cast SDK's listener of a join call: reports the call's outcome to the session (0 success, 8 failure). */
public final class ConnectionResultListener implements ApiResult.Listener {
    public final ConnectionControllerImpl controller;

    public ConnectionResultListener(ConnectionControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public void onComplete(ApiResult result) {
        ConnectedSession.handleStatus(controller.session, result.isSuccessful() ? 0 : 8);
    }
}

package castapi;

import api.ApiResult;
import api.BaseApiClient;
import apicall.ApiCall;

/** Stand-in for the Cast SDK's launch-application call: the application id and its launch options. */
public final class SessionRequestCall implements ApiCall.RemoteCall {
    public final CastClient client;
    public final String applicationId;
    public final SessionRequest request;

    public SessionRequestCall(CastClient client, String applicationId, SessionRequest request) {
        this.client = client;
        this.applicationId = applicationId;
        this.request = request;
    }

    @Override
    public void accept(BaseApiClient client, ApiResult result) {
        // Every launch ends in this exception here, while the Cast SDK sends the launch to the
        // receiver.
        result.complete(new UnsupportedOperationException("No cast receiver to launch " + applicationId));
    }
}

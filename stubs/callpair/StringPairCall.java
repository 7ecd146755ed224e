package callpair;

import api.ApiResult;
import api.BaseApiClient;
import apicall.ApiCall;
import castapi.CastClient;

/** Stand-in for the Cast SDK's join-application call: the application id and the session id. */
public final class StringPairCall implements ApiCall.RemoteCall {
    public final CastClient client;
    public final String applicationId;
    public final String sessionId;

    public StringPairCall(CastClient client, String applicationId, String sessionId) {
        this.client = client;
        this.applicationId = applicationId;
        this.sessionId = sessionId;
    }

    @Override
    public void accept(BaseApiClient client, ApiResult result) {
        // Always fails here, whereas the Cast SDK sends the join request to the cast service.
        result.complete(new UnsupportedOperationException("No cast receiver to join " + applicationId));
    }
}

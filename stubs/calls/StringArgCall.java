package calls;

import api.ApiResult;
import api.BaseApiClient;
import apicall.ApiCall;

/** Stand-in for the Cast SDK's one-string calls (kind 2: stop the application of a session). */
public final class StringArgCall implements ApiCall.RemoteCall {
    public final BaseApiClient client;
    public final String value;
    public final int kind;

    public StringArgCall(BaseApiClient client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(BaseApiClient client, ApiResult result) {
        // Always fails here; the Cast SDK passes this call to the cast service.
        result.complete(new UnsupportedOperationException("No cast receiver for call " + kind));
    }
}

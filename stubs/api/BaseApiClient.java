package api;

import android.os.RemoteException;

import apicall.ApiCall;

/**
 * Stand-in for Play services' GoogleApi client: doWrite runs the call's remote part against the
 * bound service. This stand-in has no service to bind (there is no cast device), so every call
 * completes with a failure.
 */
public class BaseApiClient {
    /** The bound service proxy; none in this stand-in. */
    public Object getService() {
        return null;
    }

    public ApiResult doWrite(ApiCall call) {
        ApiResult result = new ApiResult();
        if (getService() == null) {
            // This stub fails before returning, while GoogleApi completes its tasks later, so
            // listeners added afterwards run as soon as they are added.
            result.complete(new IllegalStateException("Not connected to the cast service"));
            return result;
        }
        try {
            call.remoteCall.accept(this, result);
        } catch (RemoteException | RuntimeException e) {
            result.complete(e);
        }
        return result;
    }
}

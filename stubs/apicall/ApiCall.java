package apicall;

import android.os.RemoteException;

import api.ApiResult;
import api.BaseApiClient;

/** Stand-in for Play services' TaskApiCall: the remote part of a call and the method key it is logged under. */
public final class ApiCall<T> {
    public interface RemoteCall {
        void accept(BaseApiClient client, ApiResult result) throws RemoteException;
    }

    public final RemoteCall remoteCall;
    public final int methodKey;

    ApiCall(RemoteCall remoteCall, int methodKey) {
        this.remoteCall = remoteCall;
        this.methodKey = methodKey;
    }

    public static final class Builder<T> {
        public RemoteCall remoteCall;
        public int methodKey;

        public ApiCall<T> build() {
            if (remoteCall == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new ApiCall<>(remoteCall, methodKey);
        }
    }
}

package cast.queue;

import com.google.android.gms.common.api.Status;

import cast.internal.CastCommandException;
import cast.internal.RequestCallback;
import cast.internal.RequestResult;

/**
 * Stand-in for the Cast SDK's pending media request: execute sends it, and the callback it hands
 * out sets its result when the receiver answers. queueDataRequest marks the requests that fetch
 * queue data.
 */
public abstract class QueueRequest {
    public final CastMediaManager manager;
    public final boolean queueDataRequest;
    private QueueResult result;

    protected QueueRequest(CastMediaManager manager, boolean queueDataRequest) {
        this.manager = manager;
        this.queueDataRequest = queueDataRequest;
    }

    public abstract void execute() throws CastCommandException;

    public final RequestCallback callback() {
        return new RequestCallback() {
            @Override
            public void onPreviousRequestCancelled(long requestId) {
            }

            @Override
            public void onRequestFinished(RequestResult requestResult, int statusCode, long requestId) {
                setResult(new QueueResult(new Status(statusCode)));
            }
        };
    }

    public final synchronized void setResult(QueueResult queueResult) {
        if (result == null) {
            result = queueResult;
        }
    }

    public final synchronized QueueResult getResult() {
        return result;
    }
}

/*
 * Asks the receiver for the queue's item ids by sending a QUEUE_GET_ITEM_IDS JSON message and
 * storing the callback under that message's request id.
 */
package cast.queue;

import cast.internal.CastCommandException;
import cast.internal.RemoteMediaClient;
import cast.internal.RequestCallback;
import org.json.JSONException;
import org.json.JSONObject;

public final class FetchQueueItemIdsRequest extends QueueRequest {
    public final CastMediaManager manager;

    public FetchQueueItemIdsRequest(CastMediaManager manager) {
        super(manager, true);
        this.manager = manager;
    }

    @Override
    public final void execute() throws CastCommandException {
        RemoteMediaClient remoteMediaClient = manager.remoteMediaClient;
        RequestCallback requestCallback = callback();
        JSONObject request = new JSONObject();
        // A fresh id ties the reply to this request; the same value is used both for sending and
        // for registering.
        long requestId = remoteMediaClient.nextRequestId();
        try {
            request.put("requestId", requestId);
            request.put("type", "QUEUE_GET_ITEM_IDS");
            request.put("mediaSessionId", remoteMediaClient.getMediaSessionId());
        } catch (JSONException e) {
        }
        remoteMediaClient.sendRequest(requestId, request.toString());
        // The callback is stored in itemIdsCallbacks keyed by requestId, so the reply carrying
        // that id can reach it.
        remoteMediaClient.itemIdsCallbacks.register(requestId, requestCallback);
    }
}

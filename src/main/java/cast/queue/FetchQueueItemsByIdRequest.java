/*
 * Requests full queue items for a list of ids by building a QUEUE_GET_ITEMS JSON message, sending
 * it and registering the callback under its request id in itemsCallbacks.
 */
package cast.queue;

import cast.internal.CastCommandException;
import cast.internal.RemoteMediaClient;
import cast.internal.RequestCallback;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FetchQueueItemsByIdRequest extends QueueRequest {
    public final CastMediaManager manager;
    public final int[] itemIds;

    public FetchQueueItemsByIdRequest(CastMediaManager manager, int[] itemIds) {
        super(manager, true);
        this.manager = manager;
        this.itemIds = itemIds;
    }

    @Override
    public final void execute() throws CastCommandException {
        RemoteMediaClient remoteMediaClient = manager.remoteMediaClient;
        RequestCallback requestCallback = callback();
        int[] itemIds = this.itemIds;
        JSONObject request = new JSONObject();
        long requestId = remoteMediaClient.nextRequestId();
        try {
            request.put("requestId", requestId);
            request.put("type", "QUEUE_GET_ITEMS");
            request.put("mediaSessionId", remoteMediaClient.getMediaSessionId());
            JSONArray itemIdArray = new JSONArray();
            // Ids go into the array in the caller's order; an empty array sends an empty itemIds
            // list, while a null array throws NullPointerException, which the JSONException catch
            // does not handle.
            for (int itemId : itemIds) {
                itemIdArray.put(itemId);
            }
            request.put("itemIds", itemIdArray);
        } catch (JSONException e) {
        }
        // If a put fails, the exception is ignored and the partly built message is still sent.
        remoteMediaClient.sendRequest(requestId, request.toString());
        remoteMediaClient.itemsCallbacks.register(requestId, requestCallback);
    }
}

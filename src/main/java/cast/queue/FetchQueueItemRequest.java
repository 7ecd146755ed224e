/*
 * Fetches a single queue item by delegating to queueFetch with the given item id and no custom
 * data.
 */
package cast.queue;

import cast.internal.CastCommandException;
import org.json.JSONObject;

public final class FetchQueueItemRequest extends QueueRequest {
    public final CastMediaManager manager;
    public final int itemId;
    public final JSONObject customData;

    public FetchQueueItemRequest(CastMediaManager manager, int itemId) {
        super(manager, false);
        this.manager = manager;
        this.itemId = itemId;
        this.customData = null;
    }

    @Override
    public final void execute() throws CastCommandException {
        // customData is always null here, because the constructor sets the final field to null.
        manager.remoteMediaClient.queueFetch(callback(), 0, -1L, 0, itemId, customData);
    }
}

/*
 * Removes one queue item by passing its id as a one-element array to queueRemoveItems, with null
 * custom data because the constructor fixes it.
 */
package cast.queue;

import cast.internal.CastCommandException;
import org.json.JSONObject;

public final class RemoveQueueItemRequest extends QueueRequest {

    public final CastMediaManager manager;
    public final int itemId;
    public final JSONObject customData;

    public RemoveQueueItemRequest(CastMediaManager manager, int itemId) {
        super(manager, false);
        this.manager = manager;
        this.itemId = itemId;
        this.customData = null;
    }

    @Override
    public final void execute() throws CastCommandException {
        // Uses the same client call as RemoveQueueItemsRequest.
        manager.remoteMediaClient.queueRemoveItems(
                callback(),
                new int[] {itemId},
                customData
        );
    }
}

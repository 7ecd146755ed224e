/*
 * Removes several queue items in one call by forwarding the caller's id array unchanged to
 * queueRemoveItems with null custom data.
 */
package cast.queue;

import cast.internal.CastCommandException;
import org.json.JSONObject;

public final class RemoveQueueItemsRequest extends QueueRequest {

    public final CastMediaManager manager;
    public final int[] itemIds;
    public final JSONObject customData;

    public RemoveQueueItemsRequest(CastMediaManager manager, int[] itemIds) {
        super(manager, false);
        this.manager = manager;
        this.itemIds = itemIds;
        this.customData = null;
    }

    @Override
    public final void execute() throws CastCommandException {
        // The array is passed as given, without copying here or checking for empty or duplicate
        // ids.
        manager.remoteMediaClient.queueRemoveItems(callback(), itemIds, customData);
    }
}

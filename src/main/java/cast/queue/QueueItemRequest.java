/*
 * Calls queueFetch with the item id and sequence in its first two number arguments and null custom
 * data.
 */
package cast.queue;

import cast.internal.CastCommandException;
import org.json.JSONObject;

public final class QueueItemRequest extends QueueRequest {
    public final CastMediaManager manager;
    public final int itemId;
    public final long sequence;
    public final JSONObject customData;

    public QueueItemRequest(CastMediaManager manager, int itemId, long sequence) {
        super(manager, false);
        this.manager = manager;
        this.itemId = itemId;
        this.sequence = sequence;
        this.customData = null;
    }

    @Override
    public final void execute() throws CastCommandException {
        // FetchQueueItemRequest instead passes its item id in the fifth argument and keeps 0 and
        // -1 in these slots.
        manager.remoteMediaClient.queueFetch(callback(), itemId, sequence, 0, null, customData);
    }
}

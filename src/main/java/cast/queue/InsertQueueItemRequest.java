/*
 * Inserts one queue item by wrapping it in a one-element array and passing it, with the target
 * index, to queueInsertItems.
 */
package cast.queue;

import cast.internal.CastCommandException;
import cast.media.QueueItem;
import org.json.JSONObject;

public final class InsertQueueItemRequest extends QueueRequest {

    public final CastMediaManager manager;
    public final QueueItem item;
    public final int insertIndex;
    public final long sequence;
    public final JSONObject customData;

    public InsertQueueItemRequest(CastMediaManager manager, QueueItem item, int insertIndex) {
        super(manager, false);
        this.manager = manager;
        this.item = item;
        this.insertIndex = insertIndex;
        // The sequence is fixed at -1 and customData at null, so only the item and insertIndex
        // vary between requests.
        this.sequence = -1L;
        this.customData = null;
    }

    @Override
    public final void execute() throws CastCommandException {
        manager.remoteMediaClient.queueInsertItems(
                callback(),
                new QueueItem[] { item },
                insertIndex,
                0,
                sequence,
                customData
        );
    }
}

/*
 * Sends a whole array of queue items through queueInsertItems starting at the given index, with
 * null custom data.
 */
package cast.queue;

import cast.internal.CastCommandException;
import cast.media.QueueItem;
import org.json.JSONObject;

public final class LoadQueueItemsRequest extends QueueRequest {

    public final CastMediaManager manager;
    public final QueueItem[] items;
    public final int startIndex;
    public final JSONObject customData;

    public LoadQueueItemsRequest(CastMediaManager castMediaManager,
                                 QueueItem[] queueItemArr, int i) {
        super(castMediaManager, false);
        manager = castMediaManager;
        items = queueItemArr;
        startIndex = i;
        customData = null;
    }

    @Override
    public final void execute() throws CastCommandException {
        // Unlike InsertQueueItemRequest, this passes -1 where that class passes 0, and forwards
        // the caller's array as is.
        manager.remoteMediaClient.queueInsertItems(callback(), items, startIndex, -1, -1L, customData);
    }
}

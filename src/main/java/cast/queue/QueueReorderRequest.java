/*
 * Moves one queue item to a new position by sending a QUEUE_REORDER message that names the item
 * and the id of the item it should be placed before. The current index comes from the queue
 * state's index map, falling back to a scan of the media status, and the before-item id is looked
 * up the same two ways. Invalid or no-op moves are answered locally through setResult without
 * sending anything. Otherwise the callback is registered in reorderCallbacks under the message's
 * request id.
 */
package cast.queue;

import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.Preconditions;
import cast.internal.CastCommandException;
import cast.internal.RemoteMediaClient;
import cast.internal.RequestCallback;
import cast.media.MediaStatus;
import cast.media.QueueItem;

/**
 * Reorder items in queue through request queue
 */
public final class QueueReorderRequest extends QueueRequest {
    public final CastMediaManager manager;
    public final int itemId;
    public final int newIndex;
    public final JSONObject customData;

    public QueueReorderRequest(CastMediaManager manager, int itemId, int newIndex) {
        super(manager, false);
        this.manager = manager;
        this.itemId = itemId;
        this.newIndex = newIndex;
        this.customData = null;
    }

    @Override
    public final void execute() throws CastCommandException {
        int itemId = this.itemId;
        int oldIndex = findIndexByItemId(this.manager, itemId);
        // A negative target ends the request with status 2001 and a message containing the index;
        // equal old and new indexes end it with status 0, and neither case reaches the receiver.
        if (newIndex < 0) {
            QueueResult queueResult = new QueueResult(new Status(2001,
                    String.format(Locale.ROOT,
                            "Invalid request: Invalid newIndex %d.",
                            Integer.valueOf(newIndex))));
            setResult(queueResult);
            return;
        } else {
            if (oldIndex == newIndex) {
                QueueResult queueResult = new QueueResult(new Status(0, null));
                setResult(queueResult);
                return;
            }
        }

        // since the new index does not include the moved item
        int adjustedIndex = (newIndex > oldIndex) ? newIndex + 1 : newIndex;

        CastMediaManager manager = this.manager;
        Preconditions.checkMainThread("Must be called from the main thread.");
        QueueState queueState;
        synchronized (manager.lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            queueState = manager.queueState;
        }
        Preconditions.checkMainThread("Must be called from the main thread.");
        int insertBefore;
        // Example with ids [10, 20, 30, 40]: moving 20 from index 1 to 2 gives adjustedIndex 3 and
        // insertBefore 40, leaving [10, 30, 20, 40]; moving 40 from index 3 to 1 keeps index 1 and
        // inserts before 20. An index past the end yields 0.
        if (adjustedIndex >= 0 && adjustedIndex < queueState.itemIds.size()) {
            insertBefore = (Integer) queueState.itemIds.get(adjustedIndex);
        } else {
            insertBefore = 0;
        }
        // Fall back to the media status when the queue state has no id at that index
        if (insertBefore == 0) {
            // Zero means no id was found; it also stays 0 when the media status is null or too
            // short, and then the insertBefore field is left out of the message.
            MediaStatus mediaStatus = manager.getMediaStatus();
            if (mediaStatus != null) {
                QueueItem item = null;
                if (adjustedIndex >= 0 && adjustedIndex < mediaStatus.queueItems.size()) {
                    item = (QueueItem) mediaStatus.queueItems.get(adjustedIndex);
                }
                insertBefore = item != null ? item.itemId : 0;
            }
        }

        RemoteMediaClient remoteMediaClient = this.manager.remoteMediaClient;
        RequestCallback requestCallback = callback();

        int[] itemIds = {itemId};
        int insertBeforeItemId = insertBefore;
        JSONObject customDataValue = customData;

        remoteMediaClient.getClass();
        JSONObject request = new JSONObject();
        long requestId = remoteMediaClient.nextRequestId();
        try {
            request.put("requestId", requestId);
            request.put("type", "QUEUE_REORDER");
            request.put("mediaSessionId", remoteMediaClient.getMediaSessionId());
            JSONArray itemIdArray = new JSONArray();
            // itemIds holds only the moved item, so the array always has exactly one entry.
            for (int index = 0; index < 1; index++) {
                itemIdArray.put(index, itemIds[index]);
            }
            request.put("itemIds", itemIdArray);
            if (insertBeforeItemId != 0) {
                request.put("insertBefore", insertBeforeItemId);
            }
            if (customDataValue != null) {
                request.put("customData", customDataValue);
            }
        } catch (JSONException e) {
        }
        remoteMediaClient.sendRequest(requestId, request.toString());
        remoteMediaClient.reorderCallbacks.register(requestId, requestCallback);
    }

    /**
     * Returns the item's queue position, first from the queue state's index map, where -1 means
     * absent, then by a linear scan of the media status items, and -1 if neither has it.
     */
    private int findIndexByItemId(CastMediaManager manager, int itemId) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        QueueState queue;
        synchronized (manager.lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            queue = manager.queueState;
        }
        Preconditions.checkMainThread("Must be called from the main thread.");
        SparseIntArray sparseIntArray = queue.indexes;
        int i = sparseIntArray.get(itemId, -1);
        if (i != -1) {
            return i;
        }

        MediaStatus mediaStatus = manager.getMediaStatus();
        // This check on the media status runs only when the index map misses the item.
        Preconditions.checkNotNull(mediaStatus);

        for (int j = 0; j < mediaStatus.queueItems.size(); j++) {
            QueueItem queueItem = null;
            if (j >= 0 && j < mediaStatus.queueItems.size()) {
                queueItem = (QueueItem) mediaStatus.queueItems.get(j);
            }
            Preconditions.checkNotNull(queueItem);

            if (queueItem.itemId == itemId) {
                return j;
            }
        }

        return -1;
    }
}

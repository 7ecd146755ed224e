/*
 * Fetches queue data through queueFetch with no item id and null custom data, using -1 as the
 * fourth argument where FetchQueueRangeRequest uses 1.
 */
package cast.queue;

import cast.internal.CastCommandException;
import org.json.JSONObject;

public final class FetchQueueRequest extends QueueRequest {
    public final CastMediaManager manager;
    public final JSONObject customData;

    public FetchQueueRequest(CastMediaManager manager) {
        super(manager, false);
        this.manager = manager;
        this.customData = null;
    }

    @Override
    public final void execute() throws CastCommandException {
        manager.remoteMediaClient.queueFetch(callback(), 0, -1L, -1, null, customData);
    }
}

package cast.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cast.media.QueueItem;

/**
 * Stand-in for the Cast SDK's media control channel: builds the receiver's queue messages, sends
 * them (to sentMessages: there is no receiver here) and tracks each request until the receiver's
 * reply with the same requestId comes to onMessageReceived, or it times out.
 */
public class RemoteMediaClient {
    public static final long REQUEST_TIMEOUT_MS = 24 * 60 * 60 * 1000L;

    /** Callbacks of one kind of request, each tracked until its reply. */
    public static final class Callbacks {
        public final RequestTracker tracker = new RequestTracker(REQUEST_TIMEOUT_MS);

        public void register(long requestId, RequestCallback callback) {
            tracker.startRequest(requestId, callback);
        }
    }

    public final Callbacks itemIdsCallbacks = new Callbacks();
    public final Callbacks itemsCallbacks = new Callbacks();
    public final Callbacks reorderCallbacks = new Callbacks();
    public final Callbacks updateCallbacks = new Callbacks();
    public final Callbacks insertCallbacks = new Callbacks();
    public final Callbacks removeCallbacks = new Callbacks();
    public final Callbacks tracksCallbacks = new Callbacks();
    public final List<String> sentMessages = new ArrayList<>();
    public long mediaSessionId;
    private long lastRequestId;

    public synchronized long nextRequestId() {
        return ++lastRequestId;
    }

    public long getMediaSessionId() throws CastCommandException {
        if (mediaSessionId == 0) {
            throw new CastCommandException();
        }
        return mediaSessionId;
    }

    public void sendRequest(long requestId, String message) {
        synchronized (sentMessages) {
            sentMessages.add(message);
        }
    }

    /** A reply from the receiver: finishes the request it answers (status 0 for success). */
    public void onMessageReceived(String message) throws JSONException {
        JSONObject reply = new JSONObject(message);
        long requestId = reply.optLong("requestId", -1L);
        int status = "INVALID_REQUEST".equals(reply.optString("type")) ? 2100 : 0;
        for (Callbacks callbacks : new Callbacks[]{itemIdsCallbacks, itemsCallbacks, reorderCallbacks, updateCallbacks, insertCallbacks, removeCallbacks, tracksCallbacks}) {
            callbacks.tracker.completeRequest(new RequestResult(reply), status, requestId);
        }
    }

    /** QUEUE_UPDATE: jump to an item at a time, step through the queue, or set the repeat mode. */
    public void queueFetch(RequestCallback callback, int currentItemId, long currentTimeMs, int jump, Integer repeatMode, JSONObject customData) throws CastCommandException {
        JSONObject request = start("QUEUE_UPDATE");
        try {
            if (currentItemId != 0) {
                request.put("currentItemId", currentItemId);
            }
            if (jump != 0) {
                request.put("jump", jump);
            }
            if (currentTimeMs != -1L) {
                request.put("currentTime", currentTimeMs / 1000.0d);
            }
            if (repeatMode != null) {
                // Sent as the number here, whereas the Cast SDK's media channel sends the repeat
                // mode as its name string, such as REPEAT_OFF.
                request.put("repeatMode", repeatMode);
            }
        } catch (JSONException e) {
        }
        send(request, customData, updateCallbacks, callback);
    }

    /** QUEUE_INSERT: the items before an item id (0: at the end). */
    public void queueInsertItems(RequestCallback callback, QueueItem[] items, int insertBeforeItemId, int currentItemIndex, long currentTimeMs, JSONObject customData) throws CastCommandException {
        JSONObject request = start("QUEUE_INSERT");
        try {
            JSONArray itemArray = new JSONArray();
            for (QueueItem item : items) {
                itemArray.put(item.toJson());
            }
            request.put("items", itemArray);
            if (insertBeforeItemId != 0) {
                request.put("insertBefore", insertBeforeItemId);
            }
            if (currentItemIndex != -1) {
                request.put("currentItemIndex", currentItemIndex);
            }
            if (currentTimeMs != -1L) {
                request.put("currentTime", currentTimeMs / 1000.0d);
            }
        } catch (JSONException e) {
        }
        send(request, customData, insertCallbacks, callback);
    }

    /** QUEUE_REMOVE: the items with these ids. */
    public void queueRemoveItems(RequestCallback callback, int[] itemIds, JSONObject customData) throws CastCommandException {
        JSONObject request = start("QUEUE_REMOVE");
        try {
            JSONArray idArray = new JSONArray();
            for (int itemId : itemIds) {
                idArray.put(itemId);
            }
            request.put("itemIds", idArray);
        } catch (JSONException e) {
        }
        send(request, customData, removeCallbacks, callback);
    }

    /** EDIT_TRACKS_INFO: the tracks that play. */
    public void setActiveTracks(RequestCallback callback, long[] trackIds) throws CastCommandException {
        JSONObject request = start("EDIT_TRACKS_INFO");
        try {
            JSONArray idArray = new JSONArray();
            for (long trackId : trackIds) {
                idArray.put(trackId);
            }
            request.put("activeTrackIds", idArray);
        } catch (JSONException e) {
        }
        send(request, null, tracksCallbacks, callback);
    }

    private JSONObject start(String type) throws CastCommandException {
        JSONObject request = new JSONObject();
        try {
            request.put("requestId", nextRequestId());
            request.put("type", type);
            request.put("mediaSessionId", getMediaSessionId());
        } catch (JSONException e) {
        }
        return request;
    }

    private void send(JSONObject request, JSONObject customData, Callbacks callbacks, RequestCallback callback) {
        try {
            if (customData != null) {
                request.put("customData", customData);
            }
        } catch (JSONException e) {
        }
        long requestId = request.optLong("requestId");
        sendRequest(requestId, request.toString());
        callbacks.register(requestId, callback);
    }
}

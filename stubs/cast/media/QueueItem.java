package cast.media;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Cast SDK's MediaQueueItem as the queue requests send it: its id and its media's content id. */
public class QueueItem {
    public int itemId;
    public final String contentId;

    public QueueItem(int itemId, String contentId) {
        this.itemId = itemId;
        this.contentId = contentId;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        if (itemId != 0) {
            json.put("itemId", itemId);
        }
        json.put("media", new JSONObject().put("contentId", contentId));
        return json;
    }
}

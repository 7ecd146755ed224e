/*
 * Converts between the player's items and the cast queue. toQueueItem builds what is sent to the
 * receiver, toMediaItem builds what comes back to the player, and timeline maps a whole queue
 * through toMediaItem in order.
 */
package app.cast;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.List;

import app.playback.b1_2;
import app.playback.c1_2;
import app.playback.c2_2;

/**
 * Converts between player items and cast queue items, and gives the timeline of a cast queue. An
 * item that carries its queue item as tag is sent as it is; others become an HLS MediaInfo with
 * the item's title.
 */
public class CastTimelineProvider {

    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";

    public bc.o_2 toQueueItem(j9.b1_2 item) {
        // An item that already wraps a queue item, as toMediaItem makes them, goes back unchanged,
        // so a round trip keeps the receiver's item and its id.
        if (item.b != null && item.b.g instanceof bc.o_2) {
            return (bc.o_2) item.b.g;
        }
        bc.l_2 metadata = new bc.l_2(1);
        if (item.e != null && item.e.a != null) {
            metadata.d1(KEY_TITLE, item.e.a.toString());
        }
        // Without item.b, the item's own id serves as the content id and no content type is set.
        String contentId = item.b != null ? item.b.a.toString() : item.a;
        MediaInfo mediaInfo = new MediaInfo(contentId, 1, item.b != null ? item.b.b : null, metadata, -1L, null, null,
                null, null, null, item.a, null, -1L, null, null, null, null);
        return new bc.o_2.a_2(mediaInfo).a();
    }

    public b1_2 toMediaItem(bc.o_2 queueItem) {
        c1_2.a_2 metadata = new c1_2.a_2();
        if (queueItem.a.d != null) {
            metadata.a = queueItem.a.d.getString(KEY_TITLE);
        }
        b1_2.a_2 builder = new b1_2.a_2();
        builder.b = Uri.parse(queueItem.a.a);
        builder.c = queueItem.a.c;
        // The player item id is the media info's k field when set, else the queue item id as text;
        // for example id 7 with no k gives "7".
        builder.a = queueItem.a.k != null ? queueItem.a.k : String.valueOf(queueItem.b);
        // The queue item rides along as the tag, which lets toQueueItem return it as is.
        builder.i = queueItem;
        builder.j = new c1_2(metadata);
        return builder.a();
    }

    public c2_2 timeline(List<bc.o_2> queue) {
        List<b1_2> items = new ArrayList<>();
        for (bc.o_2 queueItem : queue) {
            items.add(toMediaItem(queueItem));
        }
        return new c2_2(items);
    }
}

// Stand-in for the Cast SDK's RemoteMediaClient (minified name): the receiver's queue, current
// item and player state; loading a queue starts it playing. Callbacks hear each status change on
// the main looper.
package dc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import bc.o_2;

/**
 * Every call changes state at once, on the caller's thread, and returns nothing. The Cast SDK's
 * calls must be made on the main thread, return a PendingResult and change state only when the
 * receiver answers.
 */
public class h_2 {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;

    public final List<o_2> queue = new ArrayList<>();
    public final CopyOnWriteArrayList<a_2> callbacks = new CopyOnWriteArrayList<>();
    public int currentItemId;
    public int playerState = PLAYER_STATE_IDLE;
    public long positionMs;
    private int nextItemId = 1;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** queueLoad: the items replace the queue and the start item plays from the position. */
    public synchronized void s(o_2[] items, int startIndex, int repeatMode, long playPositionMs) {
        // repeatMode is ignored, and item ids come from a local counter that starts at 1. In the
        // Cast SDK the receiver assigns the ids and applies the repeat mode.
        queue.clear();
        for (o_2 item : items) {
            queue.add(withId(item));
        }
        currentItemId = queue.isEmpty() ? 0 : queue.get(Math.max(0, Math.min(startIndex, queue.size() - 1))).b;
        positionMs = Math.max(0, playPositionMs);
        playerState = queue.isEmpty() ? PLAYER_STATE_IDLE : PLAYER_STATE_PLAYING;
        statusUpdated();
    }

    /** queueInsertItems: before the item with this id, or at the end for 0. */
    public synchronized void q(o_2[] items, int insertBeforeItemId) {
        int at = indexOf(insertBeforeItemId);
        at = at < 0 ? queue.size() : at;
        List<o_2> added = new ArrayList<>();
        for (o_2 item : items) {
            added.add(withId(item));
        }
        queue.addAll(at, added);
        statusUpdated();
    }

    /** queueJumpToItem. */
    public synchronized void jumpTo(int itemId) {
        if (indexOf(itemId) >= 0) {
            currentItemId = itemId;
            positionMs = 0;
            playerState = PLAYER_STATE_PLAYING;
            statusUpdated();
        }
    }

    /** queueRemoveItem. */
    public synchronized void removeItem(int itemId) {
        int at = indexOf(itemId);
        if (at < 0) {
            return;
        }
        queue.remove(at);
        if (itemId == currentItemId) {
            currentItemId = queue.isEmpty() ? 0 : queue.get(Math.min(at, queue.size() - 1)).b;
            positionMs = 0;
            if (queue.isEmpty()) {
                playerState = PLAYER_STATE_IDLE;
            }
        }
        statusUpdated();
    }

    public synchronized void stop() {
        playerState = PLAYER_STATE_IDLE;
        statusUpdated();
    }

    public synchronized void play() {
        if (!queue.isEmpty()) {
            playerState = PLAYER_STATE_PLAYING;
            statusUpdated();
        }
    }

    public synchronized void pause() {
        if (playerState == PLAYER_STATE_PLAYING) {
            playerState = PLAYER_STATE_PAUSED;
            statusUpdated();
        }
    }

    public synchronized void seek(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        statusUpdated();
    }

    /** hasMediaSession. */
    public synchronized boolean E() {
        return !queue.isEmpty();
    }

    public synchronized boolean isPlaying() {
        return playerState == PLAYER_STATE_PLAYING;
    }

    public synchronized List<o_2> getQueueItems() {
        return new ArrayList<>(queue);
    }

    public synchronized int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).b == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** registerCallback. */
    public void u(a_2 callback) {
        callbacks.addIfAbsent(callback);
    }

    public void unregisterCallback(a_2 callback) {
        callbacks.remove(callback);
    }

    /** The result of a request made without a media session: nothing is done. */
    public static Object D() {
        return null;
    }

    /** Runs a queued request. */
    public static Object G(q_2 request) {
        request.run();
        return null;
    }

    private o_2 withId(o_2 item) {
        o_2.a_2 builder = new o_2.a_2(item);
        builder.a.b = nextItemId++;
        return builder.a();
    }

    private void statusUpdated() {
        mainHandler.post(() -> {
            for (a_2 callback : callbacks) {
                callback.f();
            }
        });
    }

    /** RemoteMediaClient.Callback; f hears each status update. */
    public abstract static class a_2 {
        public void f() {
        }
    }
}

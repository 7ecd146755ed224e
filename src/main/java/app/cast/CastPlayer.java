/*
 * Drives playback on a cast receiver through the current session's remote media client, n. Every
 * queue, transport and seek call is forwarded to n and does nothing while n is null. The nested
 * SessionListener, registered in the constructor, swaps n through setRemoteMediaClient as sessions
 * start, resume, end or are suspended, and setRemoteMediaClient moves statusCallback onto the new
 * client. Each status report runs statusChanged, which compares the client's state and current
 * item id with lastState and lastItemId and tells listeners only about changes.
 */
package app.cast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.framework.q_2;
import app.playback.Player;
import app.playback.b1_2;
import app.playback.o1_2;

/**
 * The player that plays on the cast device: its playlist is the remote client's queue. n is the
 * current session's remote client, null while no session is there; j hears when one comes and
 * goes. Listeners hear the receiver's status on the main looper.
 */
public class CastPlayer implements o1_2 {

    public static final Player.Commands DEFAULT_COMMANDS = new Player.Commands();
    /**
     * Marks an unknown time. k and j turn it into position 0 before sending, and getDuration
     * always returns it.
     */
    public static final long TIME_UNSET = -9223372036854775807L;

    public final cc.b_2 castContext;
    public final CastTimelineProvider converter;
    public final CopyOnWriteArrayList<o1_2.b_2> listeners = new CopyOnWriteArrayList<>();
    public dc.h_2 n;
    public q9.n_2 j;
    /**
     * Starts at 1, so the first status report, which yields 3 or 4, always counts as a change and
     * reaches listeners.
     */
    public int lastState = 1;
    /**
     * Starts at 0, which itemIdAt also uses for no item, so a client whose current item id is 0
     * raises no item change.
     */
    public int lastItemId;

    public final dc.h_2.a_2 statusCallback = new dc.h_2.a_2() {
        @Override
        public void f() {
            statusChanged();
        }
    };

    public CastPlayer(cc.b_2 castContext, CastTimelineProvider converter) {
        this.castContext = castContext;
        this.converter = converter;
        // With no cast context the player never gets a client, so every call below stays a no-op.
        if (castContext == null) {
            return;
        }
        castContext.b().a(new SessionListener());
        // A session already connected at construction is taken over at once, since the listener
        // only hears later session events.
        app.cast.framework.d_2 session = castContext.b().c();
        if (session != null && session.c()) {
            setRemoteMediaClient(session.l());
        }
    }

    public void setRemoteMediaClient(dc.h_2 client) {
        // Returning early for the same client keeps statusCallback from being registered twice on
        // it.
        if (client == n) {
            return;
        }
        // The old client loses the callback before n changes; otherwise its reports would keep
        // running statusChanged, which reads the new n.
        if (n != null) {
            n.unregisterCallback(statusCallback);
        }
        n = client;
        if (client != null) {
            client.u(statusCallback);
            // j hears a() when a client arrives and b() when it goes; switching from one client
            // straight to another only calls a().
            if (j != null) {
                j.a();
            }
        } else if (j != null) {
            j.b();
        }
    }

    public void statusChanged() {
        dc.h_2 client = n;
        if (client == null) {
            return;
        }
        // E() true maps to state 3 and false to 4; only a change from lastState reaches listeners
        // through x.
        int state = client.E() ? 3 : 4;
        if (state != lastState) {
            lastState = state;
            for (o1_2.b_2 listener : listeners) {
                listener.x(state);
            }
        }
        // A new current item id is looked up in the client's queue. An id not in the queue (index
        // -1) is reported as a null item, and listener.A is then skipped.
        if (client.currentItemId != lastItemId) {
            lastItemId = client.currentItemId;
            int index = client.indexOf(lastItemId);
            b1_2 item = index < 0 ? null : converter.toMediaItem(client.getQueueItems().get(index));
            for (o1_2.b_2 listener : listeners) {
                listener.l0(1, item);
                if (item != null) {
                    listener.A(item.e);
                }
            }
        }
    }

    /**
     * Each element must be a j9.b1_2, since it is cast before the converter turns it into a queue
     * item; the order of the list is kept.
     */
    private bc.o_2[] toQueueItems(List items) {
        List<bc.o_2> queueItems = new ArrayList<>();
        for (Object item : items) {
            queueItems.add(converter.toQueueItem((j9.b1_2) item));
        }
        return queueItems.toArray(new bc.o_2[0]);
    }

    /**
     * Maps a playlist position to the queue item id at that position, or 0 outside the queue; for
     * example index 3 of a 3-item queue gives 0. Callers check n for null first.
     */
    private int itemIdAt(int index) {
        List<bc.o_2> queue = n.getQueueItems();
        return index >= 0 && index < queue.size() ? queue.get(index).b : 0;
    }

    @Override
    public void k(List items, int startIndex, long startPositionMs) {
        if (n != null) {
            // Replaces the whole remote queue. A negative start index becomes 0 and an unset start
            // position becomes 0 ms; for example k(items, -1, TIME_UNSET) starts item 0 at 0 ms.
            n.s(toQueueItems(items), Math.max(startIndex, 0), 0, startPositionMs == TIME_UNSET ? 0 : startPositionMs);
        }
    }

    @Override
    public void H(int index, List items) {
        if (n != null) {
            // Inserts before the item now at index; an index past the end gives id 0, which is
            // passed to q as is.
            n.q(toQueueItems(items), itemIdAt(index));
        }
    }

    @Override
    public void z(int index, b1_2 item) {
        // A single item is wrapped in a list so it takes the same insert path as H.
        List<b1_2> items = new ArrayList<>();
        items.add(item);
        H(index, items);
    }

    @Override
    public void A(int index) {
        if (n != null) {
            // An out-of-range index yields item id 0, which is passed to removeItem unchanged.
            n.removeItem(itemIdAt(index));
        }
    }

    @Override
    public void p() {
        if (n != null) {
            // Clearing loads an empty queue starting at 0 rather than removing items one by one.
            n.s(new bc.o_2[0], 0, 0, 0);
        }
    }

    @Override
    public void stop() {
        if (n != null) {
            n.stop();
        }
    }

    @Override
    public void y() {
    }

    @Override
    public void E(boolean playWhenReady) {
        if (n != null) {
            if (playWhenReady) {
                n.play();
            } else {
                n.pause();
            }
        }
    }

    @Override
    public void e() {
        E(true);
    }

    @Override
    public void c() {
        E(false);
    }

    @Override
    public boolean o() {
        return n != null && n.isPlaying();
    }

    @Override
    public boolean I() {
        return n != null && n.isPlaying();
    }

    @Override
    public int L() {
        // indexOf gives -1 when the current item is not in the queue, and that is clamped to 0.
        return n == null ? 0 : Math.max(0, n.indexOf(n.currentItemId));
    }

    @Override
    public long c0() {
        return n == null ? 0 : n.positionMs;
    }

    @Override
    public long G() {
        return c0();
    }

    public long getCurrentPosition() {
        return c0();
    }

    @Override
    public long getDuration() {
        return TIME_UNSET;
    }

    @Override
    public void h(long positionMs) {
        if (n != null) {
            n.seek(positionMs);
        }
    }

    public void seekTo(long positionMs) {
        h(positionMs);
    }

    @Override
    public void j(int index, long positionMs) {
        // Nothing happens when index has no queue item (id 0). The seek comes after the jump so
        // that it applies to the new item.
        if (n != null && itemIdAt(index) != 0) {
            n.jumpTo(itemIdAt(index));
            n.seek(positionMs == TIME_UNSET ? 0 : positionMs);
        }
    }

    @Override
    public void X() {
        if (n != null) {
            // Next and previous go through j, so a step past either end is ignored; for example C
            // at position 0 asks for index -1, itemIdAt gives 0 and j does nothing.
            j(L() + 1, 0);
        }
    }

    @Override
    public void C() {
        if (n != null) {
            j(L() - 1, 0);
        }
    }

    /** addListener. */
    @Override
    public void S(o1_2.d_2 listener) {
        // addIfAbsent keeps one listener from hearing each event twice; the copy-on-write list
        // lets statusChanged iterate while listeners are added.
        listeners.addIfAbsent(listener);
    }

    /** Follows the session: its remote client while it lasts. */
    public final class SessionListener implements app.cast.framework.s_2 {
        @Override
        public void onSessionStarted(q_2 session, String sessionId) {
            setRemoteMediaClient(((app.cast.framework.d_2) session).l());
        }

        @Override
        public void onSessionResumed(q_2 session, boolean wasSuspended) {
            setRemoteMediaClient(((app.cast.framework.d_2) session).l());
        }

        @Override
        public void onSessionEnded(q_2 session, int error) {
            // Ending and suspension both drop the client, so every call is a no-op until a session
            // starts or resumes.
            setRemoteMediaClient(null);
        }

        @Override
        public void onSessionSuspended(q_2 session, int reason) {
            setRemoteMediaClient(null);
        }

        /**
         * The remaining session events leave the current client in place.
         */
        @Override
        public void onSessionEnding(q_2 session) {
        }

        @Override
        public void onSessionResumeFailed(q_2 session, int error) {
        }

        @Override
        public void onSessionResuming(q_2 session, String sessionId) {
        }

        @Override
        public void onSessionStartFailed(q_2 session, int error) {
        }

        @Override
        public void onSessionStarting(q_2 session) {
        }
    }
}

/*
 * Keeps one process-wide mirror of the cast queue. getInstance builds it on first use from the
 * shared cast context, the SessionListener calls follow as sessions start, resume, end or are
 * suspended, and follow moves queueCallback to the new client and refreshes. Every status report
 * from the client runs refresh, which rebuilds queue and playback.index from the client; with no
 * client the queue is empty and the index is 0.
 */
package app.cast;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.framework.q_2;

/**
 * The cast queue as the menus see it: a copy of the current session's remote queue, whether a
 * session is connected, and the item playing.
 */
public final class CastQueueManager {

    /**
     * Created once by getInstance and kept for the life of the process.
     */
    private static CastQueueManager instance;

    public final CopyOnWriteArrayList<bc.o_2> queue = new CopyOnWriteArrayList<>();
    public final Playback playback = new Playback();
    /**
     * True exactly while a remote client is followed; follow sets it together with
     * remoteMediaClient.
     */
    public boolean connected;
    public dc.h_2 remoteMediaClient;

    public final dc.h_2.a_2 queueCallback = new dc.h_2.a_2() {
        @Override
        public void f() {
            refresh();
        }
    };

    private CastQueueManager(cc.b_2 castContext) {
        // The listener is registered before the current session is checked, so a session starting
        // in between is still heard.
        castContext.b().a(new SessionListener());
        app.cast.framework.d_2 session = castContext.b().c();
        if (session != null && session.c()) {
            follow(session.l());
        }
    }

    /**
     * synchronized so two first calls on different threads cannot build two managers, each with
     * its own session listener.
     */
    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager(cc.b_2.c(context));
        }
        return instance;
    }

    public int size() {
        return queue.size();
    }

    /** The queue index of the item with this id, or -1. */
    public int indexOf(int itemId) {
        // A linear scan, so the first match wins if an id appeared twice.
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).b == itemId) {
                return i;
            }
        }
        return -1;
    }

    public void follow(dc.h_2 client) {
        // The old client loses the callback first, so its later reports stop refreshing this
        // queue.
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(queueCallback);
        }
        remoteMediaClient = client;
        connected = client != null;
        if (client != null) {
            client.u(queueCallback);
        }
        // Refreshing right away makes a detach (null client) empty the queue at once.
        refresh();
    }

    public void refresh() {
        dc.h_2 client = remoteMediaClient;
        // The queue is cleared before it is refilled, so a reader in between can briefly see it
        // empty; the copy-on-write list keeps such reads from failing.
        queue.clear();
        playback.index = 0;
        if (client != null) {
            queue.addAll(client.getQueueItems());
            // playback.index receives the item id, not a position; indexOf turns it into a queue
            // position.
            playback.index = client.currentItemId;
        }
    }

    /** The item playing: index holds its queue item id. */
    public static final class Playback {
        public int index;
    }

    public final class SessionListener implements app.cast.framework.s_2 {
        @Override
        public void onSessionStarted(q_2 session, String sessionId) {
            follow(((app.cast.framework.d_2) session).l());
        }

        @Override
        public void onSessionResumed(q_2 session, boolean wasSuspended) {
            follow(((app.cast.framework.d_2) session).l());
        }

        @Override
        public void onSessionEnded(q_2 session, int error) {
            follow(null);
        }

        @Override
        public void onSessionSuspended(q_2 session, int reason) {
            follow(null);
        }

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

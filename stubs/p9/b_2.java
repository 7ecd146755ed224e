package p9;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for ExoPlayer's DefaultDrmSessionManager under its minified name: p counts prepare
 * calls, t is the playback looper, n the pre-acquired session references. No DRM scheme is
 * supported here, so acquiring a session (e) gives none, as for clear content.
 */
public class b_2 {
    public int p;
    public Looper t;
    public final Set<d_2> n = new HashSet<>();

    /** acquireSession(looper, eventDispatcher, format, shouldReleasePreacquiredSessionsBeforeRetrying). */
    public Object e(Looper looper, Object eventDispatcher, j9.v0_2 format, boolean releasePreacquired) {
        // Gives null for every format, whereas ExoPlayer's manager gives a session when the format
        // carries DRM init data.
        return null;
    }

    /** PreacquiredSessionReference: a the event dispatcher, b the session, c whether it was released. */
    public class d_2 {
        public final b_2 this$0 = b_2.this;
        public final Object a;
        public Object b;
        public boolean c;

        public d_2(Object eventDispatcher) {
            this.a = eventDispatcher;
        }
    }
}

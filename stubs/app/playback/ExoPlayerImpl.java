// Stand-in for ExoPlayer 2.16's player: keeps the playlist, index, position and play-when-ready,
// moves through idle/buffering/ready/ended and tells its listeners on the main looper. It decodes
// nothing; the position runs on the clock while playing.
package app.playback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayerImpl implements o1_2 {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    public final ArrayList<b1_2> playlist = new ArrayList<>();
    public final CopyOnWriteArrayList<o1_2.b_2> listeners = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int index;
    public int playbackState = STATE_IDLE;
    public boolean playWhenReady;
    public boolean released;
    public int repeatMode;
    public float volume = 1f;
    /** Position at the last change, and the clock time from which it runs while playing. */
    public long basePositionMs;
    public long baseClockMs;
    public hb.c_2 trackSelector;
    public j9.p_2 playerError;

    // --- playlist ---

    @Override
    public void k(List items, int startIndex, long startPositionMs) {
        b1_2 previous = currentItem();
        playlist.clear();
        addAll(0, items);
        // An index past the end is clamped to the last item in this stub, whereas ExoPlayer's
        // setMediaItems throws IllegalSeekPositionException when the start index lies beyond a
        // non-empty playlist.
        index = startIndex == -1 || startIndex == Integer.MAX_VALUE ? 0 : Math.max(0, Math.min(startIndex, Math.max(0, playlist.size() - 1)));
        setPosition(startPositionMs == TIME_UNSET ? 0 : startPositionMs);
        playlistChanged(previous);
    }

    @Override
    public void H(int insertIndex, List items) {
        b1_2 previous = currentItem();
        int at = Math.min(Math.max(insertIndex, 0), playlist.size());
        addAll(at, items);
        if (previous != null && at <= index) {
            index += items.size();
        }
        playlistChanged(previous);
    }

    @Override
    public void z(int insertIndex, b1_2 item) {
        List<b1_2> items = new ArrayList<>();
        items.add(item);
        H(insertIndex, items);
    }

    @Override
    public void A(int removeIndex) {
        if (removeIndex < 0 || removeIndex >= playlist.size()) {
            return;
        }
        b1_2 previous = currentItem();
        playlist.remove(removeIndex);
        if (removeIndex < index) {
            index--;
        } else if (removeIndex == index) {
            setPosition(0);
            if (index >= playlist.size()) {
                index = Math.max(0, playlist.size() - 1);
            }
        }
        playlistChanged(previous);
    }

    @Override
    public void p() {
        b1_2 previous = currentItem();
        playlist.clear();
        index = 0;
        setPosition(0);
        playlistChanged(previous);
    }

    /** ExoPlayerImpl.setMediaSources: the sources' items become the playlist. */
    public void y0(List sources, int startIndex, long startPositionMs, boolean resetPosition) {
        List<b1_2> items = new ArrayList<>();
        for (Object source : sources) {
            items.add(b1_2.of(((oa.w_2) source).a));
        }
        k(items, resetPosition ? 0 : startIndex, resetPosition ? 0 : startPositionMs);
    }

    private void addAll(int at, List items) {
        List<b1_2> converted = new ArrayList<>();
        for (Object item : items) {
            converted.add(b1_2.of((j9.b1_2) item));
        }
        playlist.addAll(at, converted);
    }

    public b1_2 currentItem() {
        return index < playlist.size() ? playlist.get(index) : null;
    }

    private void playlistChanged(b1_2 previous) {
        dispatch(listener -> listener.I(new c2_2(new ArrayList<>(playlist)), 0));
        b1_2 current = currentItem();
        if (current != previous) {
            itemChanged(3);
        }
        if (playlist.isEmpty() && playbackState != STATE_IDLE) {
            setState(STATE_ENDED);
        }
    }

    private void itemChanged(int reason) {
        b1_2 current = currentItem();
        dispatch(listener -> listener.l0(reason, current));
        if (current != null) {
            dispatch(listener -> listener.A(current.e));
        }
        if (playbackState == STATE_READY || playbackState == STATE_BUFFERING) {
            // The new item is loaded again: buffering, then ready with its tracks.
            prepareCurrent();
        }
    }

    // --- transport ---

    @Override
    public void y() {
        if (released) {
            return;
        }
        playerError = null;
        if (playlist.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        prepareCurrent();
    }

    private void prepareCurrent() {
        setState(STATE_BUFFERING);
        b1_2 item = currentItem();
        // The item is ready on the next main-looper turn with nothing loaded, and playerError is
        // never set, so no load error ever reaches the listeners, unlike ExoPlayer, which buffers
        // real media and can fail.
        mainHandler.post(() -> {
            if (released || item != currentItem() || playbackState != STATE_BUFFERING) {
                return;
            }
            if (trackSelector != null) {
                trackSelector.c = hb.f_2.a_2.forItem(item);
                dispatch(listener -> listener.K(j9.d2_2.forItem(item)));
                dispatch(listener -> listener.K((d2_2) j9.d2_2.forItem(item)));
            }
            setState(STATE_READY);
        });
    }

    @Override
    public void stop() {
        setState(STATE_IDLE);
    }

    /** release: no more events, nothing plays. */
    public void p0() {
        setState(STATE_IDLE);
        released = true;
        listeners.clear();
    }

    @Override
    public void E(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = I();
        basePositionMs = c0();
        baseClockMs = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        dispatch(listener -> listener.W(playbackState, playWhenReady));
        playingChanged(wasPlaying);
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
        return playWhenReady;
    }

    @Override
    public boolean I() {
        return playWhenReady && playbackState == STATE_READY;
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        boolean wasPlaying = I();
        basePositionMs = c0();
        baseClockMs = SystemClock.elapsedRealtime();
        playbackState = state;
        dispatch(listener -> listener.W(state, playWhenReady));
        dispatch(listener -> listener.x(state));
        playingChanged(wasPlaying);
    }

    private void playingChanged(boolean wasPlaying) {
        boolean playing = I();
        if (playing != wasPlaying) {
            dispatch(listener -> listener.n0(playing));
        }
    }

    // --- position ---

    @Override
    public int L() {
        return index;
    }

    @Override
    public long c0() {
        // The position keeps growing with the clock while playing and the player never reaches
        // ended by playing an item out, unlike ExoPlayer, which stops at the item's end and moves
        // on or ends.
        return basePositionMs + (I() ? SystemClock.elapsedRealtime() - baseClockMs : 0);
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
        // This is always unset in this stub, whatever the item; ExoPlayer gives the current item's
        // duration in milliseconds once it is known.
        return TIME_UNSET;
    }

    @Override
    public void h(long positionMs) {
        j(index, positionMs);
    }

    public void seekTo(long positionMs) {
        h(Math.max(0, positionMs));
    }

    @Override
    public void j(int newIndex, long positionMs) {
        // Out-of-range indexes are silently ignored here, while ExoPlayer throws for them, with
        // IllegalSeekPositionException for an index past the end of a non-empty playlist.
        if (newIndex < 0 || (!playlist.isEmpty() && newIndex >= playlist.size())) {
            return;
        }
        o1_2.e_2 oldPosition = new o1_2.e_2(index, c0());
        boolean itemChanges = newIndex != index;
        index = newIndex;
        setPosition(positionMs == TIME_UNSET ? 0 : positionMs);
        o1_2.e_2 newPosition = new o1_2.e_2(index, basePositionMs);
        dispatch(listener -> listener.l(1, oldPosition, newPosition));
        if (itemChanges) {
            itemChanged(2);
        }
    }

    @Override
    public void X() {
        if (index + 1 < playlist.size()) {
            j(index + 1, 0);
        }
    }

    @Override
    public void C() {
        if (index > 0 && c0() <= 3000) {
            j(index - 1, 0);
        } else {
            h(0);
        }
    }

    private void setPosition(long positionMs) {
        basePositionMs = Math.max(0, positionMs);
        baseClockMs = SystemClock.elapsedRealtime();
    }

    // --- listeners ---

    @Override
    public void S(o1_2.d_2 listener) {
        listeners.addIfAbsent(listener);
    }

    /** addListener for a plain event listener. */
    public void l0(o1_2.b_2 listener) {
        listeners.addIfAbsent(listener);
    }

    /** Events reach the listeners on the main looper: at once when called there, posted otherwise. */
    protected final void dispatch(java.util.function.Consumer<o1_2.b_2> event) {
        Runnable delivery = () -> {
            for (o1_2.b_2 listener : listeners) {
                event.accept(listener);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delivery.run();
        } else {
            mainHandler.post(delivery);
        }
    }
}

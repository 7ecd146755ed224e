// Stand-in for ExoPlayer 2.16's SimpleExoPlayer (minified name), built from the builder a0_2: the
// player of ExoPlayerImpl with its track selector, audio attributes and volume.
package app.playback;

public class x1_2 extends ExoPlayerImpl {
    /** The wrapped player (this one). */
    public final ExoPlayerImpl d;
    public l9.e_2 audioAttributes = l9.e_2.f;

    public x1_2(a0_2 builder) {
        this.d = this;
        this.trackSelector = builder.e != null ? builder.e.a() : new hb.c_2(builder.context);
    }

    /** setTrackSelectionParameters. */
    public void s(hb.j_2 parameters) {
        if (parameters instanceof hb.c_2.c_3) {
            trackSelector.b = (hb.c_2.c_3) parameters;
        }
        dispatch(listener -> listener.G(parameters));
    }

    /** getTrackSelectionParameters. */
    public hb.j_2 V() {
        return trackSelector.b;
    }

    public void s0(l9.e_2 audioAttributes) {
        this.audioAttributes = audioAttributes;
    }

    /** setVolume. */
    public void v0(float volume) {
        // Stores the value as given and tells no listener, whereas SimpleExoPlayer clamps the
        // volume to 0 to 1 and notifies its listeners.
        this.volume = volume;
    }

    /** setRepeatMode. */
    public void l(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** verifyApplicationThread: the stand-in is used from any thread. */
    public void x0() {
    }
}

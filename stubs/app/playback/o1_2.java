// Stand-in for ExoPlayer 2.16's Player interface (minified name) with its listener and value types.
package app.playback;

import java.util.List;

public interface o1_2 extends Player {
    void A(int index);

    void C();

    void E(boolean playWhenReady);

    long G();

    void H(int index, List items);

    boolean I();

    int L();

    void S(d_2 listener);

    void X();

    void c();

    long c0();

    void e();

    long getDuration();

    void h(long positionMs);

    void j(int index, long positionMs);

    void k(List items, int startIndex, long startPositionMs);

    boolean o();

    void p();

    void stop();

    void y();

    void z(int index, b1_2 item);

    /** Player.Commands. */
    final class a_2 {
        public static final a_2 EMPTY = new a_2();
    }

    /** Player.Events: the flags of the events of one iteration. */
    final class c_2 {
        public final java.util.Set<Integer> events;

        public c_2(java.util.Set<Integer> events) {
            this.events = events;
        }
    }

    /** Player.PositionInfo. */
    final class e_2 {
        public final int c;
        public final long f;

        public e_2(int index, long positionMs) {
            this.c = index;
            this.f = positionMs;
        }
    }

    /**
     * Player.EventListener. Each callback does nothing unless overridden; where the code names a
     * parameter type under two packages, both forms are declared and the player calls both.
     */
    interface b_2 extends Player.EventListener {
        default void A(c1_2 metadata) {}

        default void D(boolean isLoading) {}

        default void G(hb.j_2 parameters) {}

        default void I(c2_2 timeline, int reason) {}

        default void K(d2_2 tracksInfo) {}

        default void K(j9.d2_2 tracksInfo) {}

        default void O(n1_2 parameters) {}

        default void S(int repeatMode) {}

        default void W(int playbackState, boolean playWhenReady) {}

        default void b() {}

        default void c0(a_2 commands) {}

        default void d0(j9.p_2 error) {}

        default void d0(p_2 error) {}

        default void h0(j9.p_2 error) {}

        default void h0(p_2 error) {}

        default void j(int value) {}

        default void l(int reason, e_2 oldPosition, e_2 newPosition) {}

        default void l0(int reason, b1_2 mediaItem) {}

        default void m(boolean value) {}

        default void n(int value) {}

        default void n0(boolean isPlaying) {}

        default void s(oa.t0_2 trackGroups, hb.h_2 trackSelections) {}

        default void t(boolean value) {}

        default void v(int value, boolean flag) {}

        default void x(int playbackState) {}

        default void z(c_2 events) {}
    }

    /** Player.Listener: the event listener plus the audio, video, text and device callbacks. */
    interface d_2 extends b_2 {
        default void F(l9.e_2 audioAttributes) {}

        default void L(int volume, boolean muted) {}

        default void Z(j9.o_2 deviceInfo) {}

        default void Z(o_2 deviceInfo) {}

        default void a(lb.r_2 videoSize) {}

        default void d(ea.a_2 metadata) {}

        default void e() {}

        default void f(boolean skipSilence) {}

        default void f0(int width, int height) {}

        default void g(List cues) {}

        default void w(float volume) {}
    }
}

// Stand-in for ExoPlayer 2.16's player implementation under the name the merged helpers use: EVENT_CODE is the static they read,
// playerInfo the media metadata it reports, describeState whether a state is playing.
package app.playback;

public final class PlaybackEngine {
    public static int EVENT_CODE;

    public j9.c1_2 playerInfo = j9.c1_2.EMPTY;

    /**
     * isPlaying: ready, set to play and not suppressed. PlaybackState holds play-when-ready under
     * isLoading and the suppression reason under currentWindowIndex (the pair withIndex sets).
     */
    public static boolean describeState(PlaybackState state) {
        return state.playbackState == 3 && state.isLoading && state.currentWindowIndex == 0;
    }

    private PlaybackEngine() {
    }
}

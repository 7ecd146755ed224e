// Stand-in for ExoPlayer 2.16's BasePlayer under the name the merged helpers use: the media item
// the player is at.
package app.playback;

public interface PlayerBase {
    /** getCurrentMediaItem: null when the player holds no item. */
    j9.b1_2 getCurrentItem();
}

// Stand-in for ExoPlayer 2.16's Renderer (readable alias).
package app.playback;

public interface Renderer {
}

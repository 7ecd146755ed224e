// Stand-in for ExoPlayer's Clock (renamed): the time source of the media clocks.
package app.util;

public interface Clock {
    long elapsedRealtime();
}

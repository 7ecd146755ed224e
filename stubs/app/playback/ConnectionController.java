// Stand-in for ExoPlayer 2.16's ExoTimeoutException under the name the merged helpers use: an operation (1: release) that timed out.
package app.playback;

public final class ConnectionController extends RuntimeException {
    public final int timeoutOperation;

    public ConnectionController(int timeoutOperation) {
        // Only operation 1 gets its own message here; ExoPlayer's ExoTimeoutException also names
        // other operations, such as setting foreground mode (2).
        super(timeoutOperation == 1 ? "Player release timed out." : "Undefined timeout.");
        this.timeoutOperation = timeoutOperation;
    }
}

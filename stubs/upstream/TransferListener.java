// Stand-in for ExoPlayer 2.16's TransferListener.
package upstream;

/**
 * Empty here; ExoPlayer's TransferListener declares the transfer callbacks.
 */
public interface TransferListener {
}

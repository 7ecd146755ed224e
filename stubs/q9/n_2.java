// Stand-in for ExoPlayer's cast extension SessionAvailabilityListener (minified name).
package q9;

public interface n_2 {
    /** onCastSessionAvailable. */
    void a();

    /** onCastSessionUnavailable. */
    void b();
}

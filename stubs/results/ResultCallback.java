package results;

/**
 * Stand-in for the callback that a Google Play services remote call hands its result to.
 */
public interface ResultCallback {
}

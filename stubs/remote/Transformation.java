package remote;

/**
 * Stand-in for a Google Play services remote call under a second name; the same as RemoteCall.
 */
public interface Transformation extends RemoteCall {
}

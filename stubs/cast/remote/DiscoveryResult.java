package cast.remote;

/** Stand-in: Play services' IObjectWrapper under the name the image picker uses (see wrapper.DiscoveryResult). */
public interface DiscoveryResult extends wrapper.DiscoveryResult {
}

package api;

/** Stand-in for Play services' GoogleApiClient callback types. */
public final class ServiceClient {
    private ServiceClient() {
    }

    public interface ConnectionCallbacks {
    }

    public interface ConnectionFailedListener {
    }
}

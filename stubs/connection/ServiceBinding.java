package connection;

/** Stand-in for Play services' service connection: told when the service went away. */
public interface ServiceBinding {
    void notifyDisconnected(int cause, String message);
}

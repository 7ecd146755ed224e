package client;

/** Stand-in for Play services' connected client: getService hands out its service proxy. */
public interface ClientHandle {
    Object getService();
}

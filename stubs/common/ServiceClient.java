package common;

/** Stand-in for Play services' connected client: getService hands out its service proxy. */
public interface ServiceClient {
    Object getService();
}

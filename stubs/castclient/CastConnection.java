package castclient;

import common.ServiceClient;

/** Stand-in: the Cast SDK's connected client under another renamed name (see cast.internal.ConnectionOptions). */
public class CastConnection extends cast.internal.ConnectionOptions implements ServiceClient {
    public CastConnection(cast.internal.CastService service) {
        super(service);
    }
}

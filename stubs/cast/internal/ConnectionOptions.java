package cast.internal;

import client.ClientHandle;

/** Stand-in for the Cast SDK's connected client: hands out the service proxy it was bound to. */
public class ConnectionOptions implements ClientHandle {
    private final CastService service;

    public ConnectionOptions(CastService service) {
        this.service = service;
    }

    @Override
    public CastService getService() {
        return service;
    }
}

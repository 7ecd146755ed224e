package app.cast.framework;

/** Stand-in for the Cast SDK's connection controller of one session (the receiving side of CastConnectionControllerStub). */
public class ConnectionControllerImpl extends CastConnectionControllerStub {
    public final ConnectedSession session;

    public ConnectionControllerImpl(ConnectedSession session) {
        this.session = session;
    }
}

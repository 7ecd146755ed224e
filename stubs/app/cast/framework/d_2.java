// Stand-in for the Cast SDK's CastSession (minified name): a session with one device and its
// remote media client.
package app.cast.framework;

import com.google.android.gms.cast.CastDevice;

public class d_2 extends q_2 {
    public final CastDevice device;
    public final dc.h_2 remoteMediaClient = new dc.h_2();

    public d_2(String sessionId, CastDevice device) {
        super(sessionId);
        this.device = device;
    }

    /** getCastDevice. */
    public CastDevice k() {
        return device;
    }

    /** getRemoteMediaClient, null while not connected. */
    public dc.h_2 l() {
        return connected ? remoteMediaClient : null;
    }
}

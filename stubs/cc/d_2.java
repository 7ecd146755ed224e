// Stand-in: the Cast SDK's CastSession under its other minified name; see app.cast.framework.d_2.
package cc;

import com.google.android.gms.cast.CastDevice;

public class d_2 extends app.cast.framework.d_2 {
    public d_2(String sessionId, CastDevice device) {
        super(sessionId, device);
    }
}

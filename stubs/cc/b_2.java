// Stand-in for the Cast SDK's CastContext (minified name): one per process, with its session
// manager and the devices on the network. No device is found here: a run's own call adds one.
package cc;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 {
    private static b_2 sharedInstance;

    public final Context context;
    public final r_2 sessionManager = new r_2();
    public final List<CastDevice> devices = new CopyOnWriteArrayList<>();

    b_2(Context context) {
        this.context = context;
    }

    /** getSharedInstance. */
    public static synchronized b_2 c(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new b_2(context.getApplicationContext());
        }
        return sharedInstance;
    }

    /** getSessionManager. */
    public r_2 b() {
        return sessionManager;
    }

    /** Makes a device visible to the route chooser. */
    public void addDevice(CastDevice device) {
        devices.add(device);
    }

    /** Whether casting is possible: some device is there. */
    public boolean isCastAvailable() {
        return !devices.isEmpty();
    }

    /** Forgets the shared instance with its devices and session (a new process). */
    public static synchronized void reset() {
        sharedInstance = null;
    }
}

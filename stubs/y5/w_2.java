package y5;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for Play Billing's service connection (minified): a is its lock, b says the client
 * dropped it, c is the listener told when setup finishes.
 */
public final class w_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public i c;

    public w_2(i listener) {
        this.c = listener;
    }

    /**
     * This does nothing, where the real connection takes the service binder here and finishes
     * setup.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

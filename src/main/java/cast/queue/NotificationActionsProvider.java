/*
 * Binder interface with two calls, one returning a list of actions and one an int array.
 */
package cast.queue;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface NotificationActionsProvider extends IInterface {
    ArrayList getActions() throws RemoteException;
    int[] getCompactViewActionIndices() throws RemoteException;
}

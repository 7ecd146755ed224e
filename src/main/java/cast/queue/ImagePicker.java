/*
 * Binder interface with a single call that returns a DiscoveryResult.
 */
package cast.queue;

import android.os.IInterface;
import android.os.RemoteException;

import cast.remote.DiscoveryResult;

public interface ImagePicker extends IInterface {
    DiscoveryResult getImage() throws RemoteException;
}

/*
 * Binder callback interface for cast device events: application start and stop, device, volume and
 * standby status, messages, request outcomes, heartbeats and errors. Each method can throw
 * RemoteException because calls cross a process boundary. CastDeviceControllerListenerStub decodes
 * incoming transactions and calls these methods.
 */
package cast.internal;

import android.os.IInterface;
import android.os.RemoteException;

import model.ApplicationMetadata;

public interface CastDeviceControllerListener extends IInterface {
    void onApplicationConnected(ApplicationMetadata metadata, String first, String second, boolean flag) throws RemoteException;

    void onDeviceStatusChanged(DeviceStatus deviceStatus) throws RemoteException;

    /**
     * The stub reads a string from the parcel and drops it before passing the id and the int value
     * here.
     */
    void onRequestStatusChanged(long id, int value) throws RemoteException;

    void onTextMessageReceived(TextMessage textMessage) throws RemoteException;

    void onMessageReceived(String first, String second) throws RemoteException;

    void onRequestFailed(long id) throws RemoteException;

    void onRequestCancelled(int value) throws RemoteException;

    void onHeartbeat(int value) throws RemoteException;

    /**
     * Takes no arguments; the stub reads and drops the event's string, double and boolean before
     * calling it.
     */
    void onApplicationStopped() throws RemoteException;

    void onBinaryMessageReceived(String text, byte[] bytes) throws RemoteException;

    void onDisconnected(int value) throws RemoteException;

    void onError(int value) throws RemoteException;

    void onStandbyChanged(int value) throws RemoteException;

    void onInputStateChanged(int value) throws RemoteException;

    void onVolumeChanged(int value) throws RemoteException;
}

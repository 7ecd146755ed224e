/*
 * Handles incoming binder calls on the cast connection controller interface, turning each
 * supported code into a queued write on the session's cast client or a status update on the
 * session. Every branch reaches its session by casting this object to ConnectionControllerImpl, so
 * the concrete object must be one.
 */
package app.cast.framework;

import android.os.Parcel;
import android.os.RemoteException;

import api.BaseApiClient;
import apicall.ApiCall;
import callpair.StringPairCall;
import calls.StringArgCall;
import castapi.CastClient;
import castapi.SessionRequest;
import castapi.SessionRequestCall;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;
import listeners.SwitchingListener;

public abstract class CastConnectionControllerStub extends zzb implements ConnectionController {
  public CastConnectionControllerStub() {
    super("com.google.android.gms.cast.framework.ICastConnectionController");
  }
  
  @Override
  public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code != 1) {
      if (code != 2) {
        if (code != 3) {
          if (code != 4) {
            if (code != 5)
              return false; 
            // Code 5 reads no arguments and answers with a fixed integer.
            reply.writeNoException();
            reply.writeInt(12451000);
            return true;
          } 
          // Code 4 passes the int read here, together with the session, straight to
          // ConnectedSession.handleStatus.
          int status = data.readInt();
          ConnectedSession.handleStatus(((ConnectionControllerImpl)this).session, status);
          reply.writeNoException();
          return true;
        } 
        // Code 3 reads the string before the null check, so the request is consumed even when
        // there is no client. In that case the write is skipped and success is still reported.
        String target = data.readString();
        BaseApiClient apiClient = ((ConnectionControllerImpl)this).session.castClient;
        if (apiClient != null) {
          ApiCall.Builder builder = new ApiCall.Builder<>();
          builder.remoteCall = new StringArgCall(apiClient, target, 2);
          builder.methodKey = 8409;
          apiClient.doWrite(builder.build());
        } 
        reply.writeNoException();
        return true;
      } 
      // Code 2 reads a string and then a SessionRequest, in the order the caller wrote them.
      String id = data.readString();
      SessionRequest sessionRequest = (SessionRequest)zzc.zzc(data, SessionRequest.CREATOR);
      ConnectionControllerImpl controller = (ConnectionControllerImpl)this;
      CastClient castClient = controller.session.castClient;
      if (castClient != null) {
        ApiCall.Builder builder = new ApiCall.Builder<>();
        builder.remoteCall = new SessionRequestCall(castClient, id, sessionRequest);
        builder.methodKey = 8406;
        // Unlike code 3, this branch observes the result by attaching a SwitchingListener built
        // with this controller and the value 1.
        castClient.doWrite(builder.build()).addListener(new SwitchingListener(controller, 1));
      } 
      reply.writeNoException();
      return true;
    } 
    // Code 1 reads two strings. When a client exists, its write gets a ConnectionResultListener
    // for this controller.
    String first = data.readString();
    String second = data.readString();
    ConnectionControllerImpl controller = (ConnectionControllerImpl)this;
    CastClient castClient = controller.session.castClient;
    if (castClient != null) {
      ApiCall.Builder builder = new ApiCall.Builder<>();
      builder.remoteCall = new StringPairCall(castClient, first, second);
      builder.methodKey = 8407;
      castClient.doWrite(builder.build()).addListener(new ConnectionResultListener(controller));
    } 
    reply.writeNoException();
    return true;
  }
}

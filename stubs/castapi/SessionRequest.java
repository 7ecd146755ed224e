package castapi;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.AbstractParcelable;
import parcelio.EmptyObjectCreator;

/** Stand-in for the Cast SDK's launch options of a receiver application; no caller reads its contents. */
public final class SessionRequest extends AbstractParcelable {
    public static final Parcelable.Creator<SessionRequest> CREATOR = new EmptyObjectCreator<>(SessionRequest::new, SessionRequest[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        EmptyObjectCreator.writeEmpty(out);
    }
}

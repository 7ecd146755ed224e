package cast.queue;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.AbstractParcelable;
import parcelio.EmptyObjectCreator;

/** Stand-in for the Cast SDK's NotificationAction; no caller reads its contents. */
public final class NotificationAction extends AbstractParcelable {
    public static final Parcelable.Creator<NotificationAction> CREATOR = new EmptyObjectCreator<>(NotificationAction::new, NotificationAction[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        EmptyObjectCreator.writeEmpty(out);
    }
}

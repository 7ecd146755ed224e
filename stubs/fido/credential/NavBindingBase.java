package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.AbstractParcelable;
import parcelio.EmptyObjectCreator;

/** Stand-in for FIDO's AuthenticationExtensions (play-services-fido); no caller reads its contents. */
public final class NavBindingBase extends AbstractParcelable {
    public static final Parcelable.Creator<NavBindingBase> CREATOR = new EmptyObjectCreator<>(NavBindingBase::new, NavBindingBase[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes no fields, unlike play-services-fido, which parcels each extension set.
        EmptyObjectCreator.writeEmpty(out);
    }
}

package com.google.android.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.AbstractParcelable;
import parcelio.EmptyObjectCreator;

/** Stand-in for play-services-identity's UserAddress; no caller reads its contents. */
public final class UserAddress extends AbstractParcelable {
    public static final Parcelable.Creator<UserAddress> CREATOR = new EmptyObjectCreator<>(UserAddress::new, UserAddress[]::new);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes no address fields, unlike the library's UserAddress, which parcels its name and
        // address lines.
        EmptyObjectCreator.writeEmpty(out);
    }
}

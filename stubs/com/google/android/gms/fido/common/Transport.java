package com.google.android.gms.fido.common;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for play-services-fido's Transport: the WebAuthn transport strings, parcelled as the bare string. */
public enum Transport implements Parcelable {
    /**
     * Unlike play-services-fido, this enum has no fromString or parseTransports; only
     * createFromParcel maps a string back.
     */
    BLUETOOTH_CLASSIC("bt"), BLUETOOTH_LOW_ENERGY("ble"), NFC("nfc"), USB("usb"), INTERNAL("internal"), HYBRID("cable");

    public static final Parcelable.Creator<Transport> CREATOR = new Parcelable.Creator<Transport>() {
        @Override
        public Transport createFromParcel(Parcel in) {
            String value = in.readString();
            for (Transport transport : values()) {
                if (transport.value.equals(value)) {
                    return transport;
                }
            }
            throw new IllegalArgumentException("Transport " + value + " not supported");
        }

        @Override
        public Transport[] newArray(int size) {
            return new Transport[size];
        }
    };
    private final String value;

    Transport(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
    }
}

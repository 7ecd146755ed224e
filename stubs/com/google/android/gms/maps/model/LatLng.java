package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.AbstractParcelable;
import parcelio.ParcelReader;
import support.ParcelWriter;

/** Stand-in for play-services-maps' LatLng: latitude (field 2) and longitude (field 3). */
public final class LatLng extends AbstractParcelable {
    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            double latitude = 0;
            double longitude = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: latitude = ParcelReader.readDouble(header, parcel); break;
                    case 3: longitude = ParcelReader.readDouble(header, parcel); break;
                    default: ParcelReader.skipField(header, parcel);
                }
            }
            ParcelReader.ensureAtEnd(end, parcel);
            return new LatLng(latitude, longitude);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
    public final double latitude;
    public final double longitude;

    /**
     * Keeps both values as given; the library's LatLng clamps latitude to [-90, 90] and wraps
     * longitude into [-180, 180).
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeDouble(out, 2, latitude);
        ParcelWriter.writeDouble(out, 3, longitude);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}

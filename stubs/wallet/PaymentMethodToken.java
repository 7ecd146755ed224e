package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelBase;
import parcels.ParcelReader;
import support.ParcelWriter;

/** Stand-in for play-services-wallet's PaymentMethodToken: the tokenization type (field 2) and the token (field 3). */
public final class PaymentMethodToken extends ParcelBase {
    public static final Parcelable.Creator<PaymentMethodToken> CREATOR = new Parcelable.Creator<PaymentMethodToken>() {
        @Override
        public PaymentMethodToken createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            int type = 0;
            String token = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2: type = ParcelReader.readInt(header, parcel); break;
                    case 3: token = ParcelReader.readString(header, parcel); break;
                    default: ParcelReader.skipUnknownField(header, parcel);
                }
            }
            ParcelReader.ensureEnd(end, parcel);
            return new PaymentMethodToken(type, token);
        }

        @Override
        public PaymentMethodToken[] newArray(int size) {
            return new PaymentMethodToken[size];
        }
    };
    public final int type;
    public final String token;

    public PaymentMethodToken(int type, String token) {
        this.type = type;
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeInt(out, 2, type);
        ParcelWriter.writeString(out, 3, token, false);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}

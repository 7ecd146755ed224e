package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.AbstractParcelable;
import support.ParcelWriter;

/** Stand-in for the Cast SDK's text message from the receiver: the text, field 2 (read by TextMessageCreator). */
public final class TextMessage extends AbstractParcelable {
    public static final Parcelable.Creator<TextMessage> CREATOR = new TextMessageCreator();
    public final String text;

    public TextMessage(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeString(out, 2, text, false);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}

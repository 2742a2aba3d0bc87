package payload;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;

/**
 * A block of data handed to a Play services call: its bytes, how they are encoded, and the type of
 * content they hold (none when the encoding says all). It travels as a parcel with the fields 1
 * (bytes), 2 (encoding) and 3 (content type).
 */
public final class Payload implements Parcelable {
    public final byte[] bytes;
    public final Enum<?> encoding;
    public final String contentType;

    public Payload(byte[] bytes, Enum<?> encoding, String contentType) {
        this.bytes = bytes;
        this.encoding = encoding;
        this.contentType = contentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        int field = ParcelWriter.beginObject(parcel, 1);
        parcel.writeByteArray(bytes);
        ParcelWriter.finishObject(parcel, field);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(encoding != null ? encoding.ordinal() : 0);
        if (contentType != null) {
            field = ParcelWriter.beginObject(parcel, 3);
            parcel.writeString(contentType);
            ParcelWriter.finishObject(parcel, field);
        }
        ParcelWriter.finishObject(parcel, start);
    }
}

// Stand-in for Google Pay's IsReadyToPay request: the request JSON, sent as a parcel.
package payments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the bare JSON string, where Google Pay's request writes id-tagged fields with size
 * headers.
 */
public final class ReadyToPayRequest implements Parcelable {
    public final String json;

    public ReadyToPayRequest(String json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(json);
    }

    public static final Creator<ReadyToPayRequest> CREATOR = new Creator<ReadyToPayRequest>() {
        @Override
        public ReadyToPayRequest createFromParcel(Parcel in) {
            return new ReadyToPayRequest(in.readString());
        }

        @Override
        public ReadyToPayRequest[] newArray(int size) {
            return new ReadyToPayRequest[size];
        }
    };
}

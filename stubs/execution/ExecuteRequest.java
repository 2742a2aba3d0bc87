// Stand-in for the reCAPTCHA execute request parcel: the action a token is asked for.
package execution;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable holding only the action string, which CREATOR reads back as writeToParcel writes
 * it.
 */
public final class ExecuteRequest implements Parcelable {
    public final String action;

    public ExecuteRequest(String action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(action);
    }

    public static final Creator<ExecuteRequest> CREATOR = new Creator<ExecuteRequest>() {
        @Override
        public ExecuteRequest createFromParcel(Parcel in) {
            return new ExecuteRequest(in.readString());
        }

        @Override
        public ExecuteRequest[] newArray(int size) {
            return new ExecuteRequest[size];
        }
    };
}

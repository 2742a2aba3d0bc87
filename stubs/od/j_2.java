// Stand-in for Google Pay's PaymentDataRequest (minified as od.j_2): the request, as its JSON.
package od;

import android.os.Parcel;
import android.os.Parcelable;

public final class j_2 implements Parcelable {
    public final String json;

    public j_2(String json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }
}

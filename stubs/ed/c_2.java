// Stand-in for reCAPTCHA's InitParams (minified as ed.c_2): the site key a client starts with.
package ed;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 implements Parcelable {
    public final String siteKey;

    public c_2(String siteKey) {
        this.siteKey = siteKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteKey);
    }
}

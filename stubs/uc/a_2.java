// Stand-in for Play services' parcel helper (minified as uc.a_2): c writes a Parcelable argument,
// 1 and the value, or 0 for null.
package uc;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {
    private a_2() {
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}

// Stand-in for Play services' binder-call parcel helpers under the name parcels.ParcelHelper: writes
// a Parcelable argument and checks that an incoming call's data was read to its end.
package parcels;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /** The class loader incoming parcels are read with. */
    public static final ClassLoader CLASS_LOADER = ParcelHelper.class.getClassLoader();

    /** Read before a call so that this class is loaded; its value is not used. */
    public static final int classToken = 0;

    private ParcelHelper() {
    }

    /** 1 and the value, or 0 for null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelWriter.write(parcel, value);
    }

    public static void checkFullyRead(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}

// Stand-in for Play services' parcel helpers (minified as oc.g_2): c writes an optional parcelable
// (a presence flag, then the value), d writes an interface's binder.
package oc;

import android.os.Parcel;
import android.os.Parcelable;

public final class g_2 {
    private g_2() {
    }

    public static void c(Parcel data, Object value) {
        if (value == null) {
            data.writeInt(0);
            return;
        }
        data.writeInt(1);
        if (value instanceof Parcelable) {
            ((Parcelable) value).writeToParcel(data, 0);
        }
    }

    public static void d(Parcel data, Object iface) {
        if (iface instanceof dc.d_2) {
            data.writeStrongBinder(((dc.d_2) iface).binder);
        } else if (iface instanceof android.os.IInterface) {
            data.writeStrongBinder(((android.os.IInterface) iface).asBinder());
        } else {
            data.writeStrongBinder(null);
        }
    }
}

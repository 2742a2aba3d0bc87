// Stand-in for Google Maps' GoogleMap (minified as vq.r_2): the map over its delegate (b). Nothing
// is drawn: calls go to a delegate that reaches no service.
package vq;

import ad.j_2;
import ad.l;

public final class r_2 {
    /** The map's UI settings over their delegate (a). */
    public static final class UiSettings {
        public final zc.d_2 a;

        public UiSettings(zc.d_2 delegate) {
            this.a = delegate;
        }

        /** Turns the map toolbar off. */
        public void g() {
            android.os.Parcel data = a.d0();
            data.writeInt(0);
            a.g0(data, 18);
        }
    }

    public final zc.g_2 b;
    private UiSettings uiSettings;
    public j_2 style;
    public final java.util.List<l> markers = new java.util.ArrayList<>();

    public r_2(zc.g_2 delegate) {
        this.b = delegate;
    }

    public UiSettings C() {
        if (uiSettings == null) {
            uiSettings = new UiSettings(new zc.d_2());
        }
        return uiSettings;
    }

    /** Sets the map style; true when the style was taken (it has its JSON text). */
    public boolean K(j_2 options) {
        style = options;
        return options != null && options.json != null;
    }

    /** Adds a marker with the given options. */
    public l n(l options) {
        markers.add(options);
        return options;
    }
}

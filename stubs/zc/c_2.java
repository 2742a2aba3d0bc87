// Stand-in for Google Maps' ICameraUpdateFactoryDelegate (minified as zc.c_2); calls go nowhere (see
// Delegate).
package zc;

public final class c_2 extends Delegate {
    public c_2() {
        super("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }
}

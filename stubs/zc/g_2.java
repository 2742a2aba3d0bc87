// Stand-in for Google Maps' IGoogleMapDelegate (minified as zc.g_2); calls go nowhere (see Delegate).
package zc;

public final class g_2 extends Delegate {
    public g_2() {
        super("com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}

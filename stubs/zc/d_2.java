// Stand-in for Google Maps' IUiSettingsDelegate (minified as zc.d_2); calls go nowhere (see Delegate).
package zc;

public final class d_2 extends Delegate {
    public d_2() {
        super("com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}

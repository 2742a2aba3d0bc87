// Stand-in for Google Maps' MarkerOptions (minified as ad.l): a marker's position (a), icon (d),
// anchor (e, f), whether it is flat (i) and visible (v).
package ad;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class l {
    public LatLng a;
    public BitmapDescriptor d;
    public float e = 0.5f;
    public float f = 1.0f;
    public boolean i;
    public boolean v = true;
}

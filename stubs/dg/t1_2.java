// Stand-in for Google Maps' BitmapDescriptorFactory (minified as dg.t1_2).
package dg;

import android.graphics.Bitmap;
import com.google.android.gms.maps.model.BitmapDescriptor;

public final class t1_2 {
    private t1_2() {
    }

    /** A marker icon from a bitmap. */
    public static BitmapDescriptor l(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("image must not be null");
        }
        return new BitmapDescriptor(bitmap);
    }
}

// Stand-in for Google Maps' BitmapDescriptor: a marker icon, here the bitmap itself.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;

public final class BitmapDescriptor {
    public final Bitmap bitmap;
    /** The binder that stands for this icon when it is passed to a map delegate. */
    public final IBinder wrapper = new Binder();

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

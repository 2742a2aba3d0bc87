/*
 * Wraps a bitmap as a map icon descriptor and records its byte count, size and anchor point as
 * fractions of the image; MapMarker reads the descriptor and anchor when it builds or updates a
 * marker.
 */
package app.map.route;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;

import bytes.ByteUtils;

public final class MarkerIcon {

    public final BitmapDescriptor descriptor;

    public final int byteCount;

    public final int width;

    public final int height;

    /**
     * Horizontal anchor as a fraction of the width; both constructors centre it at 0.5.
     */
    public float anchorU;

    public float anchorV;

    public MarkerIcon(Bitmap bitmap) {
        this.descriptor = ByteUtils.toDescriptor(bitmap);
        this.byteCount = bitmap.getByteCount();
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.anchorU = 0.5f;
        // A square bitmap is anchored at its centre; otherwise, for width 40 and height 60,
        // anchorV is (60 - 20) / 60, about 0.667.
        if (width == height) {
            this.anchorV = 0.5f;
            return;
        }
        // Anchor half the width above the bottom edge.
        this.anchorV = (height - width * 0.5f) / height;
    }

    // Creates an icon anchored at its centre.
    public MarkerIcon(Bitmap bitmap, int variant) {
        this.descriptor = ByteUtils.toDescriptor(bitmap);
        this.byteCount = bitmap.getByteCount();
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.anchorU = 0.5f;
        this.anchorV = 0.5f;
    }

    // offsetX and offsetY are the anchor under the names the map styler uses.
    public float getOffsetX() {
        return anchorU;
    }

    public void setOffsetX(float offsetX) {
        this.anchorU = offsetX;
    }

    public float getOffsetY() {
        return anchorV;
    }

    public void setOffsetY(float offsetY) {
        this.anchorV = offsetY;
    }
}

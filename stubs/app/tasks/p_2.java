// Stand-in for Picasso's LruCache.BitmapAndSize (minified as app.tasks.p_2): a cached bitmap.
package app.tasks;

import android.graphics.Bitmap;

public final class p_2 {
    public final Bitmap a;

    public p_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}

package app.map.route;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * The shared cache of marker icons, keyed by IconKey. init gives it the context that resource
 * icons are loaded from; the app calls it once at start.
 */
public final class MarkerIcons {
    public static final IconCache cache = new IconCache();

    private MarkerIcons() {
    }

    public static void init(Context context) {
        cache.context = context.getApplicationContext();
    }

    /** Draws a drawable at its intrinsic size (1 px where it has none) into a new bitmap. */
    public static Bitmap draw(Drawable drawable) {
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static final class IconCache {
        public Context context;

        private final HashMap<IconKey, MarkerIcon> icons = new HashMap<>();

        public synchronized Object getOrCreate(IconKey key) {
            MarkerIcon icon = icons.get(key);
            if (icon == null) {
                icon = key.create(context);
                icons.put(key, icon);
            }
            return icon;
        }
    }
}

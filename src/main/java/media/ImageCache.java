package media;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Keeps loaded images in memory by key, dropping the least recently used first. */
public class ImageCache {
    public final LruCache<String, Bitmap> images;

    public ImageCache(int maxEntries) {
        this.images = new LruCache<>(maxEntries);
    }

    public Bitmap get(String key) {
        return images.get(key);
    }

    public void put(String key, Bitmap image) {
        images.put(key, image);
    }
}

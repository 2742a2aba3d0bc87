package app.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Values kept in memory, the least recently used dropped first once the cache is over its size.
 * A bitmap counts its bytes and any other value counts one; built without a size it keeps all.
 */
public class MemoryCache extends LruCache<Object, Object> {
    public final int kind;

    public MemoryCache() {
        this(Integer.MAX_VALUE, 0);
    }

    public MemoryCache(int maxSize, int kind) {
        super(maxSize);
        this.kind = kind;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return value instanceof Bitmap ? ((Bitmap) value).getByteCount() : 1;
    }
}

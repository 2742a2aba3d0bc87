// Stand-in for Picasso's LruCache (minified as app.tasks.o_2): memory cache sized in bytes, on android.util.LruCache.
package app.tasks;

import android.util.LruCache;

public final class o_2 extends LruCache<String, p_2> {
    public o_2(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, p_2 value) {
        return value.a.getAllocationByteCount();
    }
}

/*
 * Caches the source's value and fetches it again once the clock read through ValueSupplier reaches
 * the stored expiry, which is set to 30000 past the fetch time.
 */
package cache;

import app.dispatch12.ServiceSupplier;

import java.util.function.Supplier;

import app.payment.form.ValueSupplier;

public final class CachedSupplier implements Supplier {
    public Object cachedValue;
    public final ValueSupplier clock = new ValueSupplier(2);
    public final ServiceSupplier source;
    public long expiresAt;

    public CachedSupplier(ServiceSupplier source) {
        this.source = source;
        // Long.MIN_VALUE makes the first get() fetch. Example: a fetch at 1000 sets expiry 31000;
        // a read at 30999 reuses the value, and a read at 31000 fetches again.
        this.expiresAt = Long.MIN_VALUE;
    }

    @Override
    public final Object get() {
        Long now = (Long) clock.get();
        long nowMs = now.longValue();
        if (nowMs >= expiresAt) {
            cachedValue = source.get();
            expiresAt = nowMs + 30000L;
        }
        return cachedValue;
    }
}

// Stand-in for androidx.core.util.Pools.SynchronizedPool (minified as pool.RequestPool): a bounded pool of reusable objects.
package pool;

public final class RequestPool {
    private final Object[] pool;

    public RequestPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }
}

// Stand-in for CameraX's Futures helpers (minified as k0.g_2): c is a future that already holds a
// value; listeners run at once on their executor.
package k0;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class g_2 {
    private g_2() {
    }

    public static <V> jf.o_2<V> c(V value) {
        return new jf.o_2<V>() {
            @Override
            public void a(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public V get() {
                return value;
            }

            @Override
            public V get(long timeout, TimeUnit unit) {
                return value;
            }
        };
    }
}

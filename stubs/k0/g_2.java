// Stand-in for CameraX's Futures helpers (minified as k0.g_2): c is a future that already holds a
// value; d wraps a future so that cancelling the wrapper leaves the source running.
package k0;

public final class g_2 {
    private g_2() {
    }

    public static jf.o_2<Object> c(Object value) {
        return i_2.of(value);
    }

    public static jf.o_2<Object> d(jf.o_2<?> future) {
        return new jf.o_2<Object>() {
            private volatile boolean cancelled;

            @Override
            public void a(Runnable listener, java.util.concurrent.Executor executor) {
                // Listeners wait on the source, so a cancel runs none of them, unlike CameraX,
                // where cancelling the wrapper runs them.
                future.a(listener, executor);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                if (future.isDone()) {
                    return false;
                }
                cancelled = true;
                return true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }

            @Override
            public boolean isDone() {
                return cancelled || future.isDone();
            }

            @Override
            public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
                if (cancelled) {
                    throw new java.util.concurrent.CancellationException();
                }
                // A get blocked here ignores a later cancel, unlike CameraX.
                return future.get();
            }

            @Override
            public Object get(long timeout, java.util.concurrent.TimeUnit unit)
                    throws InterruptedException, java.util.concurrent.ExecutionException,
                    java.util.concurrent.TimeoutException {
                if (cancelled) {
                    throw new java.util.concurrent.CancellationException();
                }
                return future.get(timeout, unit);
            }
        };
    }
}

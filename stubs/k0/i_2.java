// Stand-in for CameraX's ImmediateFuture (minified as k0.i_2): a future that is already done, failed
// with cause (the kind-1 failed future that callers build) or holding a value (k0.g_2.c); listeners
// run at once on their executor.
package k0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class i_2 implements jf.o_2<Object> {
    public final Throwable cause;
    public final Object value;
    public final int kind;

    public i_2(Throwable cause, int kind) {
        this.cause = cause;
        this.value = null;
        this.kind = kind;
    }

    private i_2(Object value) {
        this.cause = null;
        this.value = value;
        this.kind = 0;
    }

    static i_2 of(Object value) {
        return new i_2(value);
    }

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
    public Object get() throws ExecutionException {
        if (cause != null) {
            throw new ExecutionException(cause);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}

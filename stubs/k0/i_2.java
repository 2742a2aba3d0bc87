// Stand-in for CameraX's ImmediateFuture.ImmediateFailedFuture (minified as k0.i_2): a future that
// has already failed with cause; listeners run at once on their executor.
package k0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class i_2 implements jf.o_2<Object> {
    public final Throwable cause;
    public final int kind;

    public i_2(Throwable cause, int kind) {
        this.cause = cause;
        this.kind = kind;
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
        throw new ExecutionException(cause);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}

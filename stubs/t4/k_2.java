// Stand-in for AndroidX's CallbackToFutureAdapter.SafeFuture (minified as t4.k_2): the future a
// completer finishes; b is the future underneath.
package t4;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class k_2 implements jf.o_2<Object> {
    public final h_2 completer;
    public final l_2 b = new l_2();
    /** The future underneath, under the name the runners' listeners use. */
    public final l_2 delegate = b;

    public k_2(h_2 completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = b.cancel(mayInterruptIfRunning);
        if (cancelled && completer.c != null) {
            completer.c.a(null);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return b.isCancelled();
    }

    @Override
    public boolean isDone() {
        return b.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return b.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return b.get(timeout, unit);
    }

    /** Runs the listener on the executor once the future is done (at once when it is). */
    @Override
    public void a(Runnable listener, java.util.concurrent.Executor executor) {
        b.addListener(listener, executor);
    }

    /** Runs the listener on the executor once the future is done (at once when it is). */
    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
        a(listener, executor);
    }
}

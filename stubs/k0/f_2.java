// Stand-in for CameraX's Futures.CallbackListener (minified as k0.f_2): run once the future is
// done, it tells the callback the value or the failure.
package k0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import futures.FutureCallback;

public final class f_2 implements Runnable {
    public final int kind;
    public final Future<?> future;
    public final FutureCallback callback;

    public f_2(int kind, Future<?> future, FutureCallback callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        Object value;
        try {
            value = future.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause() != null ? e.getCause() : e);
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}

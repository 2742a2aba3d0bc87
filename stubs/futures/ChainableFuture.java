// Stand-in for CameraX's FutureChain (minified as futures.ChainableFuture): a future whose
// listeners run on a given executor once it is done.
package futures;

import java.util.concurrent.Executor;

public final class ChainableFuture {
    public final t4.k_2 future;

    private ChainableFuture(t4.k_2 future) {
        this.future = future;
    }

    public static ChainableFuture of(t4.k_2 future) {
        return new ChainableFuture(future);
    }

    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }
}

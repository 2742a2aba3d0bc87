// Stand-in for AndroidX's ResolvableFuture (minified as t4.l_2): a future completed by a with a
// value or by l with an error.
package t4;

import java.util.concurrent.CompletableFuture;

public final class l_2 extends CompletableFuture<Object> {
    public boolean a(Object value) {
        return complete(value);
    }

    /** Runs listener on executor once the future is done. */
    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    public boolean l(Throwable error) {
        return completeExceptionally(error);
    }
}

// Stand-in for Guava's ListenableFuture (minified as jf.o_2): a future that runs listeners, each on
// its executor, once it is done (a is addListener).
package jf;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface o_2<V> extends Future<V> {
    void a(Runnable listener, Executor executor);
}

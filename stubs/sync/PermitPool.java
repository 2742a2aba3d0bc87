// Stand-in for kotlinx.coroutines' SemaphoreImpl as the app's lambdas reach it (release); over
// kotlinx.coroutines.sync.Semaphore.
package sync;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class PermitPool {
    public final Semaphore semaphore;

    public PermitPool(int permits) {
        this.semaphore = SemaphoreKt.Semaphore(permits, 0);
    }

    public void release() {
        semaphore.release();
    }
}

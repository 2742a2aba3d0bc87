// Stand-in for kotlinx.coroutines' MutexImpl as the app's lambdas reach it (the recorded owner, and
// unlock); over kotlinx.coroutines.sync.Mutex.
package sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class OwnedMutex {
    public static final AtomicReferenceFieldUpdater<OwnedMutex, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(OwnedMutex.class, Object.class, "owner");

    public final Mutex mutex;
    public volatile Object owner;

    public OwnedMutex(boolean locked) {
        this.mutex = MutexKt.Mutex(locked);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}

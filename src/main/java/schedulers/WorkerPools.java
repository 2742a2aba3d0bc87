package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The schedulers that background work runs on.
 */
public final class WorkerPools {
    /** Blocking work: loading and storage. */
    public static final Scheduler background = Schedulers.io();

    private WorkerPools() {
    }
}

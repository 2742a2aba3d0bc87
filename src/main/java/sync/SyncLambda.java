package sync;

/**
 * The time sync's callbacks; kind 1 runs when a scheduled sync has ended: none is scheduled then.
 */
public final class SyncLambda implements Runnable {
    public final TimeSync sync;
    public final int kind;

    public SyncLambda(TimeSync sync, int kind) {
        this.sync = sync;
        this.kind = kind;
    }

    @Override
    public void run() {
        sync.syncScheduled = false;
    }
}

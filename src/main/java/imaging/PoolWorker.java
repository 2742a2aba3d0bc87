package imaging;

/**
 * A thread of the image loader's pool: whether network access is forbidden on it, and what is
 * done with a task's uncaught throwable (the pool logs it).
 */
public final class PoolWorker {
    public final boolean strictNetwork;
    public final Object throwableStrategy;

    public PoolWorker(boolean strictNetwork, Object throwableStrategy) {
        this.strictNetwork = strictNetwork;
        this.throwableStrategy = throwableStrategy;
    }
}

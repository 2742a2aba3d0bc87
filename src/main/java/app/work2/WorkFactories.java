package app.work2;

/**
 * The factories of the module's work state, each building a new container on every get(): the
 * payment work (a worker with no job queued until one is handed to it), the orders and the
 * pages, each loaded page by page.
 */
public enum WorkFactories implements s50.c_2 {
    PAYMENT,
    ORDER,
    PAGE;

    @Override
    public Object get() {
        switch (this) {
            case PAYMENT:
                return new IdleWorker();
            default:
                return new PagedCache();
        }
    }
}

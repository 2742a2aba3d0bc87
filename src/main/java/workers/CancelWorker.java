package workers;

/** What a cancel request needs: the API, the reason formatter and the scheduler it runs on. */
public final class CancelWorker {
    public final Object apiProvider;
    public final Object reasonFormatter;
    public final Object ioScheduler;

    public CancelWorker(Object apiProvider, Object reasonFormatter, Object ioScheduler) {
        this.apiProvider = apiProvider;
        this.reasonFormatter = reasonFormatter;
        this.ioScheduler = ioScheduler;
    }
}

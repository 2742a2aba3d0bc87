package data;

import common.CancelOrderUseCase;
import formatting.ReasonFormatter;
import workers.CancelWorker;

/** The data side of the graph: the API provider's factory and the use cases built on it. */
public final class DataModule {
    public final s50.f_2 apiProviderFactory;
    public final z60.r_2 ioScheduler;

    public DataModule(s50.f_2 apiProviderFactory, z60.r_2 ioScheduler) {
        this.apiProviderFactory = apiProviderFactory;
        this.ioScheduler = ioScheduler;
    }

    /** Cancels orders through the current API provider, off the main thread. */
    public CancelOrderUseCase cancelOrderUseCase() {
        return new CancelOrderUseCase(new CancelWorker(apiProviderFactory.get(), new ReasonFormatter(), ioScheduler));
    }
}

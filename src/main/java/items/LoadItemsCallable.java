package items;

import app.flow3.ItemRepository;
import app.model.AccountKey;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Loads the items the repository holds for one point, from a start time on; run by a
 * CallableCompletable before the items are handed out. Gives a copy of the items cached then.
 */
public final class LoadItemsCallable implements Callable<Object> {
    public final ItemRepository repository;
    public final long startTime;
    public final AccountKey account;

    public LoadItemsCallable(ItemRepository repository, long startTime, AccountKey account) {
        this.repository = repository;
        this.startTime = startTime;
        this.account = account;
    }

    @Override
    public Object call() {
        synchronized (repository.cache.items) {
            return new ArrayList<Object>(repository.cache.items.values());
        }
    }
}

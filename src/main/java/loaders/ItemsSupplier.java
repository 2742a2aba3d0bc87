package loaders;

import app.dispatch10.ScreenDispatcher;
import app.flow3.ItemRepository;
import app.model.AccountKey;

import java.util.ArrayList;

/**
 * Makes, for each subscriber of a deferred source, the single that emits the items the
 * dispatcher's repository holds once they are loaded (for the point and start time it was made for).
 */
public final class ItemsSupplier implements c70.k_2 {
    public final ScreenDispatcher dispatcher;
    public final AccountKey account;
    public final long startTime;

    public ItemsSupplier(ScreenDispatcher dispatcher, AccountKey account, long startTime) {
        this.dispatcher = dispatcher;
        this.account = account;
        this.startTime = startTime;
    }

    @Override
    public Object get() {
        ItemRepository repository = (ItemRepository) dispatcher.repository;
        ArrayList<Object> items;
        synchronized (repository.cache.items) {
            items = new ArrayList<Object>(repository.cache.items.values());
        }
        return z60.s_2.f(items);
    }
}

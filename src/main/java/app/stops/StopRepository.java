package app.stops;

import java.util.List;
import java.util.function.BiFunction;

import app.api.StopEntry;
import app.model.AccountKey;
import app.stopdb.StopDao;

/**
 * The stops: those stored on the device, and the lookup that finds more around a point and stores
 * them. With no lookup set, only stored stops are found.
 */
public final class StopRepository {
    public final StopDao dao;
    public BiFunction<AccountKey, Float, List<StopEntry>> lookup;

    public StopRepository(StopDao dao) {
        this.dao = dao;
    }

    /** Looks up the stops within radius of center and stores them. */
    public void refresh(AccountKey center, Float radius) {
        if (lookup != null) {
            List<StopEntry> found = lookup.apply(center, radius);
            if (found != null) {
                dao.putAll(found);
            }
        }
    }
}

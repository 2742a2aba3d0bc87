package app.stopdb;

import java.util.List;
import java.util.concurrent.Callable;

import app.model.AccountKey;

/**
 * Reads the stored stops near center; none found gives null, so the search falls back to a lookup.
 */
public final class StopDaoCall implements Callable<List> {
    public final StopDao dao;
    public final AccountKey center;
    public final Float radius;
    public final int kind;

    public StopDaoCall(StopDao dao, AccountKey center, Float radius, int kind) {
        this.dao = dao;
        this.center = center;
        this.radius = radius;
        this.kind = kind;
    }

    @Override
    public List call() {
        List found = dao.findNearby(center, radius);
        return found.isEmpty() ? null : found;
    }
}

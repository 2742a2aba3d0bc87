package app.quote;

import app.model.AccountKey;
import app.stops.StopRepository;

/**
 * Looks up the stops around center through the repository, which stores what it finds.
 */
public final class StopLookupCall implements Runnable {
    public final StopRepository repository;
    public final AccountKey center;
    public final Float radius;
    public final int kind;

    public StopLookupCall(StopRepository repository, AccountKey center, Float radius, int kind) {
        this.repository = repository;
        this.center = center;
        this.radius = radius;
        this.kind = kind;
    }

    @Override
    public void run() {
        repository.refresh(center, radius);
    }
}

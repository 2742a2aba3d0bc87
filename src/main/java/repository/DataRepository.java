package repository;

import app.route.RoutePoint;
import app.util4.KeyValuePair;
import appstore.AppInfoStore;
import orders.CardSource;

/**
 * A screen's data: the about screen's app info store (whose service entries and changes it lists),
 * and the values a screen keeps here: the settings screen observes them, the coupons screen
 * updates them with the order and the route point a coupon is for.
 */
public final class DataRepository {
    public final AppInfoStore store;
    /** The values kept, the latest first to whoever observes. */
    private final y70.b_2<Object> values = y70.b_2.I();

    public DataRepository(AppInfoStore store) {
        this.store = store;
    }

    /** A repository of no store that keeps the value given (the coupons kept). */
    public DataRepository(Object kept) {
        this((AppInfoStore) null);
        values.onNext(kept);
    }

    /** The values kept: the latest at once, then each new one. */
    public z60.l observe() {
        return values;
    }

    /** Keeps the order and its route point as the latest value; completes once kept. */
    public z60.a_2 update(CardSource order, RoutePoint point) {
        return z60.a_2.of(io.reactivex.rxjava3.core.Completable.fromAction(() -> values.onNext(new KeyValuePair(order, point))));
    }
}

package routing;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The route of the current order as the screens follow it: the route, and its points, each from
 * the latest value on.
 */
public final class OrderRouteUpdates {
    private final BehaviorSubject<Object> route = BehaviorSubject.create();
    private final BehaviorSubject<Object> routePoints = BehaviorSubject.create();

    /** Sets the order's route and its points. */
    public void update(Object newRoute, Object points) {
        route.onNext(newRoute);
        routePoints.onNext(points);
    }

    public z60.l observeRoute() {
        return z60.l.of(route);
    }

    public z60.l observeRoutePoints() {
        return z60.l.of(routePoints);
    }
}

/*
 * Supplies a route as an RxJava ObservableSource for callers to subscribe to.
 */
package app.routing;

import io.reactivex.rxjava3.core.ObservableSource;

public interface RouteProvider {
    ObservableSource getRoute();
}

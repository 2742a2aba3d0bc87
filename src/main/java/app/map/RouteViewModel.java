package app.map;

import app.ui.visibility.Visibility;
import ordering.OrderValue;

/** What the trip map shows besides its markers: whether the route shows, and the pickup's visibility. */
public final class RouteViewModel {
    public final OrderValue<Boolean> routeShown = new OrderValue<>();
    public final OrderValue<Visibility> pickupVisibility = new OrderValue<>();
}

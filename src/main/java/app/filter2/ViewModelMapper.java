/*
 * Maps each RoutePoint to a RouteItemInfo that carries the enabled flag fixed at construction.
 */
package app.filter2;

import java.util.function.Function;

import app.route.RoutePoint;
import app.order.ui.RouteItemInfo;

public final class ViewModelMapper implements Function {

    public final boolean enabled;

    public ViewModelMapper(boolean z) {
        this.enabled = z;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        RoutePoint point = (RoutePoint) obj;
        return new RouteItemInfo(point, this.enabled);
    }
}

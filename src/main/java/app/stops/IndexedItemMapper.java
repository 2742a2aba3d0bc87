/*
 * Turns each route item into a stops-list row, numbering rows from a shared counter and flagging
 * the row whose number equals the total. If the counter starts at 0, rows are numbered 1 to total
 * in call order.
 */
package app.stops;

import app.order.ui.RouteItemInfo;
import app.presenter.ScreenPresenter;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class IndexedItemMapper implements Function {
    public final ScreenPresenter routeState;
    public final AtomicInteger counter;
    public final int total;

    public IndexedItemMapper(ScreenPresenter presenter, AtomicInteger counter, int total) {
        this.routeState = presenter;
        this.counter = counter;
        this.total = total;
    }

    @Override
    public final Object apply(Object obj) {
        RouteItemInfo item = (RouteItemInfo) obj;
        // For a total of 3, the third call gives number 3 and sets the flag.
        return new StopListItem(item, this.routeState.addressFormatter, this.counter.incrementAndGet(),
                this.counter.get() == this.total);
    }
}

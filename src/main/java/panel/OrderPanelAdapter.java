package panel;

import app.marker.RouteItem;

import java.util.ArrayList;
import java.util.List;

import subjects.ValueSubject;

/**
 * The order panel's rows: the route's waypoints, the car's arrival rows and the notices row. Each
 * refresh publishes the current rows to the panel's updates.
 */
public final class OrderPanelAdapter {
    public final Object waypoints;
    public final ValueSubject updates;
    /** The rows that show the car's arrival time. */
    public final ArrayList etaRows = new ArrayList();
    /** The row that shows the selected service class's notices. */
    public final RouteItem noticeItem = new RouteItem("notices");
    private List items = new ArrayList();

    public OrderPanelAdapter(Object waypoints, ValueSubject updates) {
        this.waypoints = waypoints;
        this.updates = updates;
    }

    public List getItems() {
        return items;
    }

    /** Takes the rows to show at the next refresh; the flags say how the panel shows the change. */
    public void update(List items, boolean animate, boolean scroll, boolean notify) {
        this.items = items;
    }

    /** Publishes the current rows. */
    public void refresh() {
        updates.onNext(new ArrayList(items));
    }

    /** Drops every row. */
    public void clear() {
        items = new ArrayList();
        etaRows.clear();
    }
}

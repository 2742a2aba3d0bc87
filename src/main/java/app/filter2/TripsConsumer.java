/*
 * Callback that TripsScreen creates with a branch number, used to react to stream items: changes
 * to either list, loaded pages of orders, the id a load reports, load errors, and single order
 * adds, updates and removals. Each branch casts the item to the type that branch expects. Every
 * branch that places orders follows one rule: a scheduled order with an active status belongs in
 * savedTrips, and any other order whose status is not hidden belongs in recentTrips.
 */
package app.filter2;

import app.error.ErrorTypes;
import java.util.Iterator;
import java.util.List;
import app.api.Order;
import app.api.OrderStatus;
import y00.ObservableList;
import app.status.OrderStatusSets;

/**
 * Reacts to trip list changes and loading results of a {@link TripsScreen}; {@code branch} picks the reaction.
 */
public final class TripsConsumer implements c70.f_2 {
    public final TripsScreen owner;
    public final int branch;

    public TripsConsumer(TripsScreen owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object item) {
        switch (this.branch) {
            case 0:
                this.owner.showTrips();
                break;
            case 1:
                this.owner.showTrips();
                break;
            case 2: {
                // Sorts a loaded page of orders into the saved and recent sections
                Iterator orders = ((List) item).iterator();
                int savedChanged = 0;
                int recentChanged = 0;
                while (orders.hasNext()) {
                    Order order = (Order) orders.next();
                    // A scheduled order that is not active falls through to the recent check
                    // below.
                    if (order.isScheduled()) {
                        if (OrderStatusSets.active.contains(order.getStatus())) {
                            this.owner.savedTrips.addItem(order);
                            savedChanged = 1;
                            continue;
                        }
                    }
                    OrderStatus status = order.getStatus();
                    if (!OrderStatusSets.hidden.contains(status)) {
                        this.owner.recentTrips.addItem(order);
                        recentChanged = 1;
                    }
                }
                TripsScreen screen = this.owner;
                // needsRefresh starts out true, so the first page redraws even when it added
                // nothing, and an empty page still sends the empty sections; later pages redraw
                // only when they added something.
                if (savedChanged != 0 || recentChanged != 0 || screen.needsRefresh) {
                    this.owner.showTrips();
                    screen.needsRefresh = false;
                }
                break;
            }
            case 3: {
                Long lastId = (Long) item;
                TripsScreen screen = this.owner;
                // Kept for handleAction, which loads the next page from this id minus one; a null
                // item fails the unboxing.
                screen.pendingRetry = lastId;
                break;
            }
            case 4: {
                Throwable error = (Throwable) item;
                // Errors that ErrorTypes.classify puts in class 4 are dropped without being
                // logged.
                if (ErrorTypes.classify(error) != 4) {
                    this.owner.logger.error("Error on obtain recent orders", error);
                }
                break;
            }
            case 5: {
                Order order = (Order) item;
                if (order.isScheduled()) {
                    if (OrderStatusSets.active.contains(order.getStatus())) {
                        TripsScreen screen = this.owner;
                        screen.savedTrips.addItem(order);
                        screen.showTrips();
                    }
                }
                break;
            }
            case 6: {
                Order order = (Order) item;
                TripsScreen screen = this.owner;
                ObservableList saved = screen.savedTrips;
                // Only orders already in the saved section are handled, and updates to any other
                // order are ignored.
                if (saved.contains(order)) {
                    // Example: a saved order that turns finished is removed; one whose new status
                    // is neither finished nor hidden moves to recent; one that turns hidden stays
                    // in saved.
                    if (OrderStatusSets.finished.contains(order.getStatus())) {
                        if (saved.remove(order)) {
                            screen.showTrips();
                        }
                    } else if (!OrderStatusSets.hidden.contains(order.getStatus())) {
                        if (saved.remove(order)) {
                            screen.showTrips();
                        }
                        screen.recentTrips.addItem(order);
                        screen.showTrips();
                    }
                }
                break;
            }
            default: {
                Order order = (Order) item;
                TripsScreen screen = this.owner;
                // A removed order leaves only the saved section, and recentTrips keeps it.
                if (screen.savedTrips.remove(order)) {
                    screen.showTrips();
                }
                break;
            }
        }
    }
}

/*
 * Keeps the list of orders for the main screen and derives from it an int stateCode that drives
 * the main presenter. onOrderUpdated files each order into or out of the list by status group and
 * sorts the list, then calls updateState while attached. updateState takes an order from the list,
 * falling back to the pinned order when none comes back, and picks a state from its status group.
 * setState acts only on a real change, posting a dispatch task through postAfterLoad, which runs
 * tasks at once or after the host's overlay lets them through.
 */
package checkout;

import sorting.NewestOrderComparator;

import java.util.ArrayList;
import java.util.Collections;

import k70.q_2;

import app.flow2.DispatchRunnable;
import app.flow2.TaskRunner2;

import storage.KeyValueStore;

import app.filter2.MainPresenter;

import checkout.prefs.PaymentOrderSettings;

import app.di.AppComponent;
import app.wiring.AppModule;

import app.order.ui.OrderInfo;
import app.api.OrderStatus;

import app.navigation.TransitionType;
import app.navigation2.NavigationState;

import encoding.AnimatedViewHolder;

import orders.CardSource;

import logging.Logger2;

import analytics.Analytics;

import tracking.TrackingSession;

import presentation.Presenter;

import status.OrderStatusGroups;

import a70.b_2;

public final class OrderStatusTracker {
    /**
     * Sorts the list after each update in onOrderUpdated.
     */
    public static final NewestOrderComparator orderComparator = new NewestOrderComparator(19);
    /**
     * The order updateState last took from the list, so the state can still follow it once the
     * list is empty; cleared when it closes, is removed, or its data names a byPassenger.
     */
    public CardSource pinnedOrder;
    /**
     * Written only by setState.
     */
    public int stateCode;
    public TransitionType pendingRequest;
    public BaseOrderPresenter activeScreen;
    public boolean attached;
    /**
     * The last status logged, so repeated updates with one status are logged once.
     */
    public OrderStatus lastStatus;
    /**
     * Holds CardSource orders, kept sorted by orderComparator; onOrderUpdated adds an order only
     * if it is not already there.
     */
    public final ArrayList orders = new ArrayList();
    public final Logger2 logger = Logger2.forClass(OrderStatusTracker.class);
    public final b_2 disposables = new b_2(0);
    public final MainPresenter host;
    public final NavigationState repository;
    public final PaymentOrderSettings prefs;
    public final AnimatedViewHolder navigator;
    /** The host and the navigation state, under the names the main screen reads them by. */
    public final MainPresenter presenter;
    public final NavigationState navigation;
    /** Holds the order flow whose status and steps the tracker follows. */
    public final WorkflowHolder workflowHolder;

    /** Holds an order flow. */
    public static final class WorkflowHolder {
        public final Object workflow;

        public WorkflowHolder(Object workflow) {
            this.workflow = workflow;
        }
    }

    /**
     * host and presenter name the same object, as do repository and navigation; the other parts
     * come from the app module.
     */
    public OrderStatusTracker(MainPresenter mainPresenter, AppComponent wiring) {
        this.host = mainPresenter;
        this.presenter = mainPresenter;
        AppModule w = wiring.module;
        this.repository = (NavigationState) w.syncUseCase.get();
        this.navigation = repository;
        this.workflowHolder = new WorkflowHolder(new workflow.OrderWorkflow(new app.dispatch13.StateContainer(w.sessionProvider.get())));
        KeyValueStore store = w.appComponent.keyValueStore();
        u9.i_2.g(store);
        this.prefs = new PaymentOrderSettings(store);
        this.navigator = w.createTrackerScreen();
    }

    /** Follows a pending item of the session: an order is taken in as an update of it. */
    public final void track(pending.PendingItem item) {
        // Any other kind of pending item is ignored.
        if (item instanceof CardSource) {
            onOrderUpdated((CardSource) item);
        }
    }

    public final void onOrderUpdated(CardSource order) {
        OrderStatus status = order.getStatus();
        // Analytics fires only while attached and on a change into a tracked or completed status;
        // two updates in a row with the status of ordinal 20 log Order_Status_Started once.
        if (this.attached && status != this.lastStatus && (OrderStatusGroups.trackedStatuses.contains(status) || OrderStatusGroups.completedStatuses.contains(status))) {
            if (status != null) {
                int trackingState = TrackingSession.state;
                switch (status.ordinal()) {
                    case 20:
                        Analytics.logEvent("Order_Status_Started");
                        break;
                    case 21:
                        Analytics.logEvent("Order_Status_Arrived");
                        break;
                    case 24:
                        Analytics.logEvent("Order_Status_Transferring");
                        break;
                    case 25:
                        Analytics.logEvent("Order_Status_ReviewSummary");
                        break;
                    case 26:
                        Analytics.logEvent("Order_Status_Payment");
                        break;
                    case 27:
                        Analytics.logEvent("Order_Status_FinishedPaid");
                        break;
                    case 28:
                        Analytics.logEvent("Order_Status_FinishedUnPaid");
                        break;
                }
            }
            this.lastStatus = status;
        }
        ArrayList orderList = this.orders;
        boolean ordersContains = OrderStatusGroups.hiddenStatuses.contains(status);
        update: {
            // An order leaves the list when its status is hidden, or when it is closed with an
            // active status.
            if (ordersContains || (order.isClosed() && OrderStatusGroups.activeStatuses.contains(status))) {
                orderList.remove(order);
                break update;
            }
            // It also leaves when its status is not tracked, unless it is completed with no
            // byPassenger; otherwise it is added once.
            if (!OrderStatusGroups.trackedStatuses.contains(status) && (!OrderStatusGroups.completedStatuses.contains(order.getStatus()) || ((OrderInfo) order.data).byPassenger != null)) {
                orderList.remove(order);
                break update;
            }
            if (orderList.contains(order)) break update;
            orderList.add(order);
        }
        Collections.sort(orderList, orderComparator);
        // A pinned order whose data names a byPassenger is unpinned, so updateState stops falling
        // back to it.
        if (order == this.pinnedOrder && ((OrderInfo) order.data).byPassenger != null) {
            this.pinnedOrder = null;
        }
        if (this.attached) {
            updateState();
        }
    }

    /**
     * Runs the task at once, on the caller's thread, when the host's router reports no overlay for
     * it.
     */
    public final void postAfterLoad(Runnable runnable) {
        Presenter presenter = this.host;
        Presenter overlay = presenter.router.overlayFor(presenter);
        if (overlay == null) {
            runnable.run();
            return;
        }
        // Defers the task until the overlay's lifecycle stream lets it through, then dismisses the overlay.
        y70.f_2 subject = overlay.lifecycle;
        d60.c_2 filter = e70.e_2.f;
        subject.getClass();
        z60.g_2 observable = u9.i_2.u(new q_2(subject, filter, 1));
        ActionHandler handler = new ActionHandler(0);
        observable.getClass();
        z60.a_2 observable2 = u9.i_2.t(new i70.a_2(5, observable, handler));
        TaskRunner2 runnable2 = new TaskRunner2(runnable, 27);
        uh.b_2 errorHandler = e70.e_2.e;
        observable2.getClass();
        h70.f_2 observerDisposable = new h70.f_2(0, errorHandler, runnable2);
        observable2.l(observerDisposable);
        this.disposables.c(observerDisposable);
        overlay.dismiss();
    }

    public final void setState(int i) {
        // Equal values do nothing, so setState(2) called twice posts one dispatch task.
        if (this.stateCode != i) {
            this.stateCode = i;
            // The dispatch also goes through postAfterLoad, so it too waits for any overlay.
            postAfterLoad(new DispatchRunnable(this, 18));
        }
    }

    /** Takes the state again from the orders the tracker holds now. */
    public final void refresh() {
        updateState();
    }

    public final void updateState() {
        CardSource order = (CardSource) qo.a_2.n(this.orders);
        if (order == null) {
            CardSource pinned = this.pinnedOrder;
            if (pinned != null) {
                OrderStatus pinnedStatus = pinned.getStatus();
                // With nothing from the list but a pinned order, only a status in reviewStatuses
                // moves the state, to 3; any other status leaves it unchanged.
                if (OrderStatusGroups.reviewStatuses.contains(pinnedStatus) && this.stateCode != 3) {
                    setState(3);
                    return;
                }
                return;
            }
            setState(1);
            return;
        }
        // The order taken becomes the pinned fallback for later calls.
        this.pinnedOrder = order;
        OrderStatus status = order.getStatus();
        // Checks run in this order, so a status in several groups takes the first match; a closing
        // status on an order that is not closed goes on to the next checks.
        if (OrderStatusGroups.closingStatuses.contains(status) && this.pinnedOrder.isClosed()) {
            setState(1);
            this.pinnedOrder = null;
        } else if (OrderStatusGroups.ongoingStatuses.contains(status)) {
            // An ongoing PAYMENT status gives 3; any other ongoing status gives 2.
            if (status == OrderStatus.PAYMENT) {
                setState(3);
            } else {
                setState(2);
            }
        } else if (OrderStatusGroups.activeStatuses.contains(status)) {
            setState(2);
        } else if (OrderStatusGroups.completedStatuses.contains(status)) {
            setState(4);
        } else if (OrderStatusGroups.reviewStatuses.contains(status)) {
            setState(3);
        }
    }
}

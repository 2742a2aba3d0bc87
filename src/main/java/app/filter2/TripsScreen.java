/*
 * Presenter for the trips list: it keeps two ordered lists, savedTrips for scheduled active orders
 * and recentTrips for the others, and sends them to the view as up to two sections. inject builds
 * the view and takes orderFlows and tripSession; onStart and loadRecentTrips read these, so inject
 * must run first. onStart starts the first recent-orders load, fills savedTrips from the session's
 * active orders, and then listens, through TripsConsumer branches, for order adds, updates and
 * removals and for changes to both lists. Later pages load on a view action, starting one below
 * the last id a page reported.
 */
package app.filter2;

import ay.Theme;
import app.services.ServiceProvider;
import app.referral.ReferralFlow;
import app.dispatch5.SwitchFunction;
import app.ride.OrderStore;
import app.navigation.TransitionType;
import app.dispatch8.ItemClickHandler;
import app.dispatch8.ListOrdering;
import app.wiring.AppModule;
import lists.ListPosition;
import encoding.AnimatedViewHolder;
import app.order.ui.MapViewEvent;
import app.order.ui.TripsCommand;
import app.callbacks.TripsAdapter;
import app.events.TripListEvent;
import app.events.TripListAction;
import app.shapes.SubscriptionUtils;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import app.list2.ListBinding;
import app.core2.ClickHandler;
import list.items.TripsBinding;
import list.items.TripsHeader;
import nk.EnumObjectEvent;
import app.list2.ViewContext;
import app.base.TypedEvent;
import op.TripActionConsumer;
import app.util4.CollectionUtils;
import app.util4.TripListSection;
import app.util4.TripLoader;
import app.messages.WrapperIterator;
import app.api.Order;
import app.session.SessionProvider;
import app.dispatch12.RecentOrdersMapper;
import checkout.BaseOrderPresenter;
import app.dispatch13.TripsOrderSource;
import app.ui.factory.FlowCallback;
import app.ui.factory.OrderFlowStep;
import app.ui.factory.OrderFlows;
import flowcontrol.FlowController;
import app.api.OrderStatus;
import app.api.RecentOrdersRequest;
import y00.ObservableList;
import app.status.OrderStatusSets;

public final class TripsScreen extends BaseOrderPresenter implements app.trips.Trips {

    public final ObservableList savedTrips = new ObservableList(ListOrdering.forSection(2));
    public final ObservableList recentTrips = new ObservableList(ListOrdering.forSection(1));
    /**
     * Stays true until the first loaded page is handled, so that page redraws the list even when
     * it is empty.
     */
    public boolean needsRefresh = true;
    /**
     * The last id reported by a load, or -1 until one arrives; any value of 0 or below stops
     * further page loads.
     */
    public long pendingRetry = -1L;
    public OrderFlows orderFlows;
    /**
     * The current recent-orders load, or null before the first one; loadRecentTrips checks it
     * before starting another.
     */
    public k70.d_2 loadSubscription;
    public final TripLoader tripLoader = orderLoader();
    public AnimatedViewHolder tripSession;

    /** The time the trips' rows are shown at: a status note older than 30 minutes is not shown. */
    @Override
    public final app.time.Clock getClock() {
        // Wall-clock time in epoch milliseconds, read fresh on each call.
        return System::currentTimeMillis;
    }

    /** Whether the screen is showing (attached and started). */
    public final boolean isVisible() {
        return active;
    }

    public TripsScreen(ServiceProvider provider) {
        super(provider);
    }

    @Override
    public final void onStart() {
        // The first load asks from id -1, which is also the value pendingRetry holds before any
        // result.
        this.loadRecentTrips(-1L);
        super.onStart();
        // Orders the session already holds go into the saved section before any load finishes
        Iterator iterator = ((SessionProvider) ((TripsOrderSource) ((OrderStore) this.tripSession.store).repository).api).session.activeOrders.iterator();
        ObservableList saved;
        while (true) {
            WrapperIterator orders = (WrapperIterator) iterator;
            // Each saved order that is added redraws the list at once.
            boolean hasMore = orders.hasMore;
            saved = this.savedTrips;
            if (!hasMore) {
                break;
            }
            Order order = (Order) orders.next();
            if (order.isScheduled()) {
                OrderStatus status = order.getStatus();
                if (OrderStatusSets.active.contains(status)) {
                    saved.addItem(order);
                    this.showTrips();
                }
            }
        }
        uh.b_2 onErrorMissing = e70.e_2.e;
        // Branches 5, 6 and 7 handle single order adds, updates and removals; branches 0 and 1
        // redraw when either list changes.
        z60.l added = this.tripSession.observeAdded();
        h70.i_2 addedObserver = new h70.i_2(new TripsConsumer(this, 5), onErrorMissing);
        added.d(addedObserver);
        z60.l updated = ((OrderStore) this.tripSession.store).observeUpdated();
        h70.i_2 updatedObserver = new h70.i_2(new TripsConsumer(this, 6), onErrorMissing);
        updated.d(updatedObserver);
        z60.l removed = ((OrderStore) this.tripSession.store).observeRemoved();
        h70.i_2 removedObserver = new h70.i_2(new TripsConsumer(this, 7), onErrorMissing);
        removed.d(removedObserver);
        z60.l savedChanges = saved.changes;
        h70.i_2 savedObserver = new h70.i_2(new TripsConsumer(this, 0), onErrorMissing);
        savedChanges.d(savedObserver);
        z60.l recentChanges = this.recentTrips.changes;
        h70.i_2 recentObserver = new h70.i_2(new TripsConsumer(this, 1), onErrorMissing);
        recentChanges.d(recentObserver);
        a70.c_2[] subscriptions = {addedObserver, updatedObserver, removedObserver, savedObserver, recentObserver};
        disposables.d(subscriptions);
    }

    @Override
    public final void inject(AppModule module) {
        ViewContext context = module.views.viewContext();
        u9.i_2.g(context);
        ReferralFlow view = new ReferralFlow(module.appComponent.rootComponent(), 1);
        TripsBinding binding = (TripsBinding) view.binding;
        binding.toolbar.setIcon(view.icons.get("ARROW_LEFT"));
        binding.toolbar.setTitle(view.stringsProvider.strings().tripsTitle());
        binding.emptyView.setVisible(false);
        Theme theme = view.theme();
        ItemClickHandler itemClick = new ItemClickHandler(26, view, theme);
        ClickHandler callClick = new ClickHandler(theme, 3);
        ListBinding tripList = binding.tripList;
        tripList.setClickListener(itemClick);
        tripList.setCallListener(callClick);
        view.adapter = (TripsAdapter) module.tripsAdapterProvider.get();
        stateHolder = view;
        OrderFlows flows = module.components.orderFlows();
        u9.i_2.g(flows);
        this.orderFlows = flows;
        this.tripSession = module.tripSession();
    }

    /** Loads recent orders starting at the given id; does nothing while a load is still running. */
    public final void loadRecentTrips(long fromId) {
        // An earlier load stops this call unless its b() check is true; with no earlier load, the
        // call always goes ahead.
        k70.d_2 running = this.loadSubscription;
        if (running != null && !running.b()) {
            return;
        }
        TripsOrderSource repository = (TripsOrderSource) ((OrderStore) this.tripSession.store).repository;
        Long boxedId = fromId;
        RecentOrdersRequest request = new RecentOrdersRequest();
        request.fromId = boxedId;
        z60.s_2 response = ((SessionProvider) repository.api).session.recentOrders(request);
        // The response passes, in order, through RecentOrdersMapper, ResetStateRunnable(this, 0),
        // TripsConsumer branch 2, which sorts each page into the two lists, and TripFilter(16).
        // ResetStateRunnable(this, 1) is attached next. Branch 3 then stores each emitted id in
        // pendingRetry, and branch 4 takes errors.
        z60.s_2 mapped = u9.i_2.w(new n70.i_2(response, new RecentOrdersMapper(repository, 14), 1));
        z60.s_2 reset = u9.i_2.w(new n70.g_2(mapped, new ResetStateRunnable(this, 0), 0));
        z60.s_2 sorted = u9.i_2.w(new n70.e_2(reset, new TripsConsumer(this, 2), 3));
        boolean loading = !(this.loadSubscription = u9.i_2.u(new g70.e_2(sorted, new TripFilter(16), 1))
                .d(new ResetStateRunnable(this, 1))
                .o(new TripsConsumer(this, 3), new TripsConsumer(this, 4), e70.e_2.c)).b();
        // Progress is shown when the new subscription's b() check is false, since loading holds
        // its negation.
        Boolean showProgress = loading;
        this.emit(new MapViewEvent(TripsCommand.SHOW_PROGRESS, showProgress));
    }

    /** Sends a command to the view, as emit does. */
    public final void render(Object command) {
        this.emit(command);
    }

    public final void showTrips() {
        // The capacity is two because there is at most one saved section and one recent section.
        ArrayList sections = new ArrayList<>(2);
        AbstractCollection saved = this.savedTrips;
        if (!saved.isEmpty()) {
            // Example: two saved orders and no recent ones give a single section with header 1;
            // when both lists are empty, an empty list is sent.
            TripsHeader header = new TripsHeader(1);
            // Each order becomes a row through SwitchFunction(this, 22), in the list's own order.
            ArrayList items = CollectionUtils.mapToList(saved, new SwitchFunction(this, 22));
            sections.add(new TripListSection(header, items));
        }
        AbstractCollection recent = this.recentTrips;
        if (!recent.isEmpty()) {
            TripsHeader header = new TripsHeader(2);
            ArrayList items = CollectionUtils.mapToList(recent, new SwitchFunction(this, 22));
            sections.add(new TripListSection(header, items));
        }
        this.emit(new MapViewEvent(TripsCommand.SHOW_TRIPS, sections));
    }

    @Override
    public final void handleAction(TypedEvent viewEvent) {
        TripListEvent event = (TripListEvent) viewEvent;
        Enum type = event.type;
        Object value = event.value;
        switch (((TripListAction) type).ordinal()) {
            case 0:
                this.close();
                break;
            case 1: {
                ListPosition position = (ListPosition) value;
                ObservableList saved = this.savedTrips;
                Order order;
                // Sections count as showTrips sends them: when saved orders exist, section 1 is
                // the recent one; when there are none, recent is the only list and any section
                // reads it. Example: with saved 2 and recent 3, a tap at section 1, index 2 gives
                // the third recent order.
                if (!saved.isEmpty() && position.section != 1) {
                    order = (Order) saved.entries.get(position.index).value;
                } else {
                    order = (Order) this.recentTrips.entries.get(position.index).value;
                }
                OrderFlows flows = this.orderFlows;
                OrderFlowStep step = new OrderFlowStep(flows, order, 0);
                FlowCallback callback = new FlowCallback(flows, 11);
                // The order's flow opens from this screen, and its result goes to
                // TripActionConsumer along with this order.
                a70.c_2[] subscriptions = {((FlowController) flows.flowController).open(this, step, callback)
                        .o(new TripActionConsumer(17, this, order), e70.e_2.e, e70.e_2.c)};
                disposables.d(subscriptions);
                break;
            }
            case 2:
                if (this.isVisible()) {
                    long lastId = this.pendingRetry;
                    // Example: a pendingRetry of 120 loads from 119; -1 or 0 loads nothing, and
                    // nothing loads while the screen is not visible.
                    if (lastId > 0L) {
                        this.loadRecentTrips(lastId - 1L);
                    }
                }
                break;
            case 3:
                // The value is passed on unchanged as a CALL command.
                this.emit(new MapViewEvent(TripsCommand.CALL, value));
                break;
            default:
                break;
        }
    }

    @Override
    public final TransitionType transition() {
        return TransitionType.LEFT_TO_RIGHT;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // loadSubscription is never added to disposables, so it is disposed here separately.
        SubscriptionUtils.dispose(this.loadSubscription);
    }
}

/*
 * Presenter for editing a route's stops, where the first route point is the pickup and the rest
 * are drop-offs. On attach it redraws the stop list and subscribes to the stops model's two change
 * streams. UI events are dispatched by action ordinal to close, add a stop through address search,
 * edit a stop, delete one, reorder, or record that the swipe demo was seen. refreshStops emits the
 * stop view models, starts a fare quote and tells the view whether another stop may be added under
 * the session's point limit. inject sets orderCreator, fareQuoter and maxStopsHolder, which
 * refreshStops and the event handlers dereference, so it has to run before them.
 */
package app.filter2;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.listing.StopItem;
import analytics.Analytics;
import app.tracking2.EventParams;
import app.async.ErrorConsumer;
import checkout.BaseOrderPresenter;
import app.order.ui.StopsCommand;
import app.order.ui.StopsViewEvent;
import app.di.AppComponent;
import app.services.ServiceProvider;
import app.wiring.AppModule;
import editing.StopEditCallback;
import app.base.TypedEvent;
import app.events.UiEvent;
import events.ViewEventSource;
import encoding.AnimatedViewHolder;
import logging.Logger2;
import app.media.MultiTaskHandler;
import app.model.Waypoint;
import navargs.EditStopArgs;
import navargs.SessionConfigSource;
import app.navigation.TransitionType;
import ordering.OrderCreator;
import app.storage.PreferenceCache;
import formatting.AddressFormatter;
import quotes.QuoteScope;
import quotes.StopInfoUpdater;
import app.route2.RouteController;
import app.route.RoutePoint;
import app.stops.RouteState;
import app.presenter.ScreenPresenter;
import app.events.StopsEditAction;
import screenevents.StopsEvent;
import app.prefs.PreferenceStore;
import app.dispatch10.BusSessionHolder;
import app.routepoints.RoutePointCallback;
import api.OrderLimits;
import app.state.ControllerScreenState;
import stops.StopsModel;
import targets.StopTarget;
import app.flow2.TaskRunner2;
import app.util4.CollectionUtils;
import app.util4.KeyValuePair;

public final class MultiDropoffPresenter extends BaseOrderPresenter {

    /**
     * When true the route has to keep at least one stop: with only the pickup and one stop left,
     * deletion is refused and view models are built as not deletable.
     */
    public boolean multiStop = true;

    public final StopsModel stopsModel;
    /**
     * Route controller of the stops model; its items list holds RoutePoints with the pickup at
     * index 0.
     */
    public final RouteController stopList;

    public OrderCreator orderCreator;
    public AnimatedViewHolder maxStopsHolder;
    public MultiTaskHandler fareQuoter;

    public MultiDropoffPresenter(ServiceProvider serviceProvider, StopsModel stops) {
        super(serviceProvider);
        this.stopsModel = stops;
        this.stopList = stops.routeController;
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // Refreshing first puts the current list on screen before any change notification arrives.
        this.refreshStops();
        StopsModel stops = this.stopsModel;
        z60.l stopsChanges = stops.stopsChanges;
        uh.b_2 onErrorMissing = e70.e_2.e;
        // Both streams report to PaymentStateListener (types 0 and 1 for stops and points), and
        // both observers are registered together in disposables below.
        h70.i_2 stopsObserver = new h70.i_2(new PaymentStateListener(this, 0), onErrorMissing);
        stopsChanges.d(stopsObserver);
        z60.l pointChanges = stops.pointChanges;
        h70.i_2 pointsObserver = new h70.i_2(new PaymentStateListener(this, 1), onErrorMissing);
        pointChanges.d(pointsObserver);
        a70.c_2[] subscriptions = new a70.c_2[]{stopsObserver, pointsObserver};
        disposables.d(subscriptions);
    }

    @Override
    public final void onEvent(UiEvent event) {
        e70.b_2 emptyAction = e70.e_2.c;
        uh.b_2 onErrorMissing = e70.e_2.e;
        TypedEvent typed = (StopsEvent) event;
        Object payload = typed.payload;
        // Case numbers follow the declaration order of StopsEditAction, so reordering that enum
        // changes which branch runs.
        int action = ((StopsEditAction) typed.type).ordinal();
        a70.b_2 composite = this.disposables;
        StopsModel stops = this.stopsModel;
        RouteController route = this.stopList;
        switch (action) {
            case 0:
            case 5: {
                this.close();
                return;
            }
            case 1: {
                int size = ((ArrayList) route.items).size();
                // Analytics fires only once the route has at least two points, i.e. a pickup plus
                // one stop.
                if (size >= 2) {
                    Analytics.trackWith("Order_MutipleDropoff_AddressClick", new EventParams(size, 3));
                }
                ArrayList points = (ArrayList) route.items;
                int remaining = points.size();
                // Target and callback both get the point count taken before the search opens, e.g.
                // 3 for a pickup and two stops.
                StopTarget target = new StopTarget(2, points.size(), 5);
                composite.d(this.orderCreator.openAddressSearch(this, stops, target)
                        .o(new RoutePointCallback(this, remaining, 2), onErrorMissing, emptyAction));
                return;
            }
            case 2: {
                Waypoint selected = (Waypoint) payload;

                // Search by reference identity, not equals, so the payload has to be the very
                // Waypoint held by a route point; with no match the event is ignored.
                int index = -1;
                int i = 0;
                while (i < ((ArrayList) route.items).size()) {
                    if (route.getPoint(i).waypoint == selected) {
                        index = i;
                        break;
                    }
                    ++i;
                }

                if (index == -1) return;

                RoutePoint point = route.getPoint(index);
                EditStopArgs args = new EditStopArgs(point.label, point.waypoint, point.note, 14);

                // The last point gets StopTarget(1), any other an indexed target; e.g. with 3
                // points, index 2 gives StopTarget(1) and index 1 gives StopTarget(2, 1, 5).
                StopTarget target = index == ((ArrayList) route.items).size() - 1
                        ? new StopTarget(1)
                        : new StopTarget(2, index, 5);

                composite.d(this.orderCreator.openAddressSearch(this, stops, target)
                        .o(new StopEditCallback(this, index, args, 1), onErrorMissing, emptyAction));
                return;
            }
            case 3: {
                // List positions exclude the pickup point.
                int pointIndex = ((StopItem) payload).position + 1;
                // Two points means the pickup plus the sole stop, so in multi-stop mode the view
                // is told deletion is refused and the list stays unchanged.
                if (this.multiStop && ((ArrayList) route.items).size() == 2) {
                    StopsViewEvent cantDelete = new StopsViewEvent(StopsCommand.NOTIFY_CANT_DELETE_POINT, null);
                    this.emit(cantDelete);
                    return;
                }

                route.removePoint(pointIndex);
                // Re-emits the list, a new quote and the add permission for the shortened route.
                this.refreshStops();
                return;
            }
            case 4: {
                KeyValuePair move = (KeyValuePair) payload;
                Analytics.track("Order_MultipleDropoff_SequenceChange");

                // List positions exclude the pickup point.
                int from = ((StopItem) move.key).position + 1;
                int to = ((StopItem) move.value).position + 1;
                ArrayList points = (ArrayList) route.items;
                // After the remove, to indexes the shortened list; moving to the end appends. E.g.
                // 4 points, from 1 to 3: size drops to 3, 3 is not below 3, so the point is
                // appended and ends at index 3.
                Object moved = points.remove(from);
                if (to < points.size()) {
                    points.add(to, moved);
                } else {
                    points.add(moved);
                }

                int first = Math.min(from, to);
                int last = Math.max(from, to);
                if (first > last) {
                    return;
                }

                // Every index between the two positions shifted, so each is re-notified with its
                // current point inclusive of both ends; e.g. from 3 to 1 notifies 1, 2 and 3.
                int position = first;
                while (true) {
                    route.notifyInserted(position, (RoutePoint) points.get(position));
                    if (position == last) {
                        break;
                    }

                    ++position;
                }

                return;
            }
            case 6: {
                // Stores the string "true" under the demo key and pushes the same value to that
                // key's subject when one is registered, so observers see the change without
                // rereading the preference.
                PreferenceStore preferences = (PreferenceStore) this.fareQuoter.preferences;
                String enabled = String.valueOf(true);
                PreferenceCache cache = preferences.cache;
                cache.editor.putString("DEMO_SWIPE_FOR_STOPS_LIST", enabled);
                z60.n_2 observer = (y70.o_2) cache.subjects.get("DEMO_SWIPE_FOR_STOPS_LIST");
                if (observer != null) {
                    observer.onNext(Optional.ofNullable(enabled));
                }
            }
        }
    }

    @Override
    public final void inject(AppModule module) {
        ViewEventSource eventSource = module.appComponent.provideEventSource();
        u9.i_2.g(eventSource);
        // The screen presenter's route state is seeded with pickup, drop-off, stop info and map
        // state before it becomes stateHolder.
        ScreenPresenter screen = new ScreenPresenter(eventSource, 2);

        ControllerScreenState screenState = screen.screenState();
        RouteState routeState = (RouteState) screen.state;
        routeState.pickupPoint.set(screenState.pickupPoint());
        routeState.dropoffPoint.set(screen.source.current().dropoffPoint());
        routeState.stopInfo.update(new StopInfoUpdater(20));
        routeState.mapState.set(screen.screenState().mapState());
        screen.addressFormatter = (AddressFormatter) module.accountProvider.get();
        stateHolder = screen;

        AppComponent component = module.appComponent;
        PreferenceStore preferenceStore = component.providePreferenceStore();
        u9.i_2.g(preferenceStore);
        z60.r_2 scheduler = component.provideScheduler();
        u9.i_2.g(scheduler);

        // Serves both the fare quoting in refreshStops and the preference write in event case 6.
        this.fareQuoter = new MultiTaskHandler(preferenceStore, scheduler);

        OrderCreator creator = module.settingsHolder.provideOrderCreator();
        u9.i_2.g(creator);
        this.orderCreator = creator;

        BusSessionHolder session = component.provideBusSession();
        SessionConfigSource configSource = new SessionConfigSource(session);
        // Wraps the bus session so refreshStops reads the current session's point limit on each
        // refresh.
        this.maxStopsHolder = new AnimatedViewHolder(configSource, 9);
    }

    public final void refreshStops() {
        ArrayList routePointList = (ArrayList) this.stopList.items;
        int count = routePointList.size();
        // Copying the items means the stop sublist given to the mapper and to the quote is backed
        // by this copy, not by the route's live list.
        ArrayList points = new ArrayList(count);
        int i = 0;
        while (i < count) {
            points.add((RoutePoint) routePointList.get(i));
            ++i;
        }

        // The first point is the pickup; the rest are the stops.
        List stopPoints = points.subList(1, points.size());
        boolean deletable;
        // Matches the refusal in event case 3: the lone stop of a multi-stop route shows as not
        // deletable.
        if (this.multiStop && stopPoints.size() == 1) {
            deletable = false;
        } else {
            deletable = true;
        }

        ArrayList viewModels = CollectionUtils.map(stopPoints, new ViewModelMapper(deletable));
        StopsViewEvent showStops = new StopsViewEvent(StopsCommand.SHOW_STOPS, viewModels);
        this.emit(showStops);
        z60.a_2 quote = this.fareQuoter.quoteStops(stopPoints, QuoteScope.STOPS);
        // A null quote means nothing is subscribed; otherwise the result goes to a task on this
        // presenter and errors to its logger.
        if (quote != null) {
            TaskRunner2 task = new TaskRunner2(this, 19);
            Logger2 logger = this.logger;
            ErrorConsumer errorConsumer = new ErrorConsumer(logger, 22);
            h70.f_2 safeObserver = new h70.f_2(0, errorConsumer, task);
            quote.l(safeObserver);
            disposables.d(new a70.c_2[]{safeObserver});
        }

        int maxPoints = ((OrderLimits) ((SessionConfigSource) this.maxStopsHolder.source).session.component.config.limits).maxPoints;

        // A limit of zero or below falls back to 2 points, a pickup plus one stop.
        if (maxPoints <= 0) {
            maxPoints = 2;
        }

        // The limit counts the pickup, so stops get one less; e.g. maxPoints 5 allows 4 stops,
        // making canAdd true with 3 stops and false with 4.
        int maxStops = maxPoints - 1;

        Boolean canAdd = stopPoints.size() < maxStops ? Boolean.valueOf(true) : Boolean.valueOf(false);
        StopsViewEvent allowAdd = new StopsViewEvent(StopsCommand.ALLOW_ADD, canAdd);
        this.emit(allowAdd);
    }

    @Override
    public final TransitionType transition() {
        return TransitionType.FADE;
    }
}

/*
 * Drives the pickup confirmation screen of an order: it shows the pickup on a map, tracks cost and
 * validity state, and turns screen actions into dialogs, route edits and the final order
 * submission. bindSubscriptions uses the dispatcher, view holder, client wrapper and dialog
 * launcher that handleState assigns, so handleState has to run first. The stream subscriptions it
 * makes are added to the shared disposables group and cancelled together. Confirm requests go
 * through proceedToConfirm, which may open a sub-option dialog before submitPickupOrder runs its
 * completion chain. releaseResources releases the map and, after a pickup-location back action,
 * ends the main presenter's profile flow.
 */
package app.booking.step;

import com.google.android.gms.internal.measurement.b4_2;

import accounts.AccountRepository;
import accounts.PriceUpdater;

import analytics.DelegatingAdapter;

import app.api.ExtendedTariff;
import app.api.OrderDetails;
import app.api.PaymentSettings;
import app.api.StopPoint;
import app.api.Tariff;

import app.dispatch13.DispatchWrapper;
import app.dispatch13.ForwardingConsumer;

import app.filter2.DispatchFunction;
import app.filter2.MainPresenter;

import app.model.Address2;
import app.model.CostDetails;
import app.model.GeoPoint;
import app.model.LocalizedText;
import app.model.GeoLocation;
import app.model.Waypoint;
import app.api.PointType;

import app.order.ui.OrderScreenCommand;
import app.order.ui.OrderViewEvent;
import app.order.ui.PriceHolder;

import app.session.ComponentHolder;

import app.settings3.SettingsPresenter;
import app.places.SettingsScreen;

import app.ui.factory.DialogCallback;
import app.ui.factory.DialogErrorHandler;
import app.ui.factory.DialogLauncher;
import app.ui.factory.PickupEditTask;
import app.callbacks.ResultFilter;

import app.util4.CollectionUtils;
import app.sheet2.IndexedValue;
import app.util4.LocationUtils;
import app.routing.RouteProvider;

import app.wiring.AppModule;

import app.work2.ClassResolver;
import app.work2.PriceRequest;

import app.wrapper.EmptyConsumer;
import app.wrapper.TaggedWrapper;

import app.order.TripResultCallback;
import app.order2.OrderCreation;

import checkout.BaseOrderPresenter;
import checkout.NavigationAction;

import collect.TariffCollector;

import app.async.EtaSubscription;

import confirm.BackObserver;
import confirm.ConfirmAction;
import confirm.ConfirmConsumer;
import confirm.ConfirmListener;
import confirm.LocationResultHandler;
import app.ui.controller.ProgressStateCombiner;

import app.estimation.CostEstimate;
import cost.CostEstimates;

import functions.EmptyAction;
import defaults.StreamDefaults;

import app.core.DelegatingWrapper;

import app.di.AppComponent;

import dialogs.DialogHost;

import app.holder.DispatchHolder;

import disposables.Cancellable;
import disposables.CancellableGroup;

import events.EventLogger;

import app.map.items.FactoryBiFunction;

import functions.SelectorFunction;

import app.async.ErrorConsumer;

import encoding.AnimatedViewHolder;

import formatting.AddressFormatter;

import hooks.StreamHooks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import listeners.MapUpdateConsumer;

import map.MapHostSource;
import map.PickupMap;

import arch.TypedAction;
import ui.view.ViewAction;
import mvi.ViewStateStore;

import screens.ScreenContext;

import observers.CallbackCompletionObserver;
import observers.CallbackObserver;

import operators.completion.CallableCompletion;
import operators.completion.CombinedStream;
import operators.completion.CompletionOperator;
import operators.completion.DeferredCompletion;
import operators.flat.StreamToCompletion;
import operators.maybe.MappedPendingResult;
import chains.ChainedSingle;
import operators.stream.FilteredStream;
import operators.stream.PeekStream;
import operators.stream.TransformStream;

import app.api.TariffOption;

import ordering.OrderContext;

import palette.ThemeIconColors;

import picker.TariffPickerRequest;

import pickup.PickupConfirmAction;
import pickup.PickupConfirmActionType;

import pricing.PriceApi;

import queries.OrderQueries;

import refresh.PriceRefreshTask;

import app.pickup3.RideStateMapper;

import app.route2.RouteController;
import app.route.RoutePoint;

import app.order.ui.RouteInfo;

import screen.ScreenEventLogger;

import app.topup.ui.ScreenEvent;

import selection.TariffSelector;

import app.services.ServiceProvider;
import services.StatusSource;

import app.transit.DistanceComparator;

import reactive.Completion;
import reactive.EventStream;
import stream.PendingResult;
import reactive.SingleResult;

import subjects.ChangeListener;
import subjects.ValueSubject;

import submit.ConfirmTask;

import bytes.ByteUtils;

import tariffs.TariffKey;

import tasks.DialogTask;
import tasks.StopFilter;

import app.theme.ThemeColors;

import analytics.Analytics;
import tracking.PickupConfirmParams;

import app.navigation.TransitionType;

import uploads.UploadHandler;

public final class PickupConfirmController extends BaseOrderPresenter {
    public orders.CardSource cardSource;
    /** The map host the controller works on (bound when the map comes), and its followers' source. */
    public final MapHostSource hostController = new MapHostSource();
    public final MapHostSource mapSource = new MapHostSource();
    public TaggedWrapper taggedWrapper;
    public ClassResolver classResolver;
    public ServiceProvider serviceProvider;
    public RouteProvider routeProvider;
    public DelegatingAdapter adapter;
    public DialogLauncher layers;
    /**
     * The screen state names that updateConfirmAllowed checks for the pickup and dropoff waypoint
     * states.
     */
    public Set stateNames;
    public AnimatedViewHolder viewHolder;
    public final DispatchHolder actionHandler;
    /**
     * Cost estimate for the selected tariff, set by onCostLoaded; it stays null until a matching
     * estimate arrives and goes back to null when the selected tariff has none. submitPickupOrder
     * reads its details and proceedToConfirm passes it to the sub-option dialog.
     */
    public CostEstimate selectedOption;
    public final OrderContext orderContext;
    /**
     * Both subjects feed the progress combiner in bindSubscriptions; loading starts as false and
     * ready starts as true.
     */
    public final ValueSubject loadingState;
    public final ValueSubject readyState;
    public final ScreenEventLogger eventSink;
    public final RouteController routeController;
    /**
     * Computed once from the order context; when true, proceedToConfirm never shows the sub-option
     * dialog.
     */
    public final boolean isRestricted;
    public final List tariffList;
    public final PickupMap mapController;
    /**
     * True only when the settings' showCostEnabled is non-null and true; it gates both the cost
     * display and the sub-option dialog.
     */
    public final boolean costEnabled;
    public DispatchWrapper dispatchWrapper;
    public DispatchWrapper firstDispatcher;
    /**
     * One-shot flag: the next submitPickupOrder invalidates the order context and clears it.
     */
    public boolean needsRefresh;
    /**
     * pickupValid, dropoffValid, costValid and timeValid must all be true, together with the
     * waypoint states, before confirming is allowed.
     */
    public boolean pickupValid;
    public final HashSet waypointIds;
    /**
     * Run at most once, on the next screen event action, then cleared.
     */
    public Runnable pendingAction;
    public boolean dropoffValid;
    /**
     * Starts false, so confirming stays blocked until something sets it true.
     */
    public boolean timeValid;
    public boolean costValid;
    public final PickupConfirmationStep viewInitializer;
    /** What the screen shows as chosen (its pickup selection), as the action handler reads it. */
    public final PickupSelectionState state = new PickupSelectionState();
    /** The making of the order with the server, from the first confirm on. */
    public OrderCreation orderCreation;

    public PickupConfirmController(PickupConfirmationStep initializer, ScreenContext provider, OrderContext context) {
        super(provider);
        // handleAction reaches this controller again through the holder's owner when it sends
        // commands or edits the route.
        this.actionHandler = new DispatchHolder(this, 2);
        this.loadingState = ValueSubject.withDefault(Boolean.FALSE);
        this.readyState = ValueSubject.withDefault(Boolean.TRUE);
        this.selectedOption = null;
        this.dropoffValid = true;
        this.pickupValid = true;
        this.costValid = true;
        this.timeValid = false;
        this.viewInitializer = initializer;
        OrderContext paramContext = context;
        this.orderContext = paramContext;
        ComponentHolder holder = components;
        viewFactory = new FactoryBiFunction(3);
        this.eventSink = new ScreenEventLogger(holder.navigator(), holder.metrics(), holder.screens());
        this.routeController = paramContext.route;
        this.isRestricted = OrderQueries.isRestricted(paramContext);
        this.waypointIds = OrderQueries.stopIds(paramContext);
        this.tariffList = OrderQueries.availableTariffs(paramContext);
        // Map callbacks go to a listener bound to this controller.
        this.mapController = new PickupMap(new ConfirmListener(this, 0));
        // The config is read here, before handleState sets the rest: from the module the
        // presenter starts with.
        this.adapter = this.context.component.module.createSettingsScreen();
        // The Boolean can be null; for example null or FALSE gives costEnabled false, and only
        // TRUE gives true.
        Boolean showCost = ((PaymentSettings) ((EtaSubscription) adapter.delegate).source.current).showCostEnabled;
        this.costEnabled = showCost != null && showCost;
    }

    @Override
    public final void bindSubscriptions() {
        super.bindSubscriptions();
        TripResultCallback tripResultCallback = new TripResultCallback(this, 5);
        lifecycleCallbacks.add(tripResultCallback);
        RouteController route = routeController;
        // The first route point is the pickup; its waypoint is shown on the map as soon as binding
        // starts.
        Waypoint firstWaypoint = route.getPoint(0).waypoint;
        PickupMap mapControl = mapController;
        mapControl.showWaypoint(firstWaypoint);
        // Read once here, so a later change to confirmLocked does not reach the progress combiner
        // built below.
        boolean confirmEnabled = !((PaymentSettings) ((EtaSubscription) adapter.delegate).source.current).confirmLocked;
        boolean tollsNotIncluded = ((PaymentSettings) ((EtaSubscription) adapter.delegate).source.current).tollsNotIncluded;
        dispatchEvent(new OrderViewEvent(OrderScreenCommand.NOTIFY_TOLLS_NOT_INCLUDED, tollsNotIncluded));
        OrderContext context = orderContext;
        // The selected tariff key, when there is one, is handed to the map listener; with no
        // selection nothing happens.
        OrderQueries.selectedTariffKey(context).ifPresent(new ConfirmListener(this, 1));
        EventStream pickupChanges = context.pickupUpdates.changes;
        ConfirmConsumer pickupConsumer = new ConfirmConsumer(this, 7);
        ErrorConsumer errorHandler = StreamDefaults.errorHandler;
        EmptyAction emptyAction = StreamDefaults.emptyAction;
        CallbackObserver pickupObserver = new CallbackObserver(pickupConsumer, errorHandler);
        pickupChanges.subscribe(pickupObserver);
        EventStream tariffChanges = (EventStream) context.tariffUpdates.get();
        ConfirmConsumer tariffPeek = new ConfirmConsumer(this, 9);
        EmptyConsumer emptyConsumer = StreamDefaults.emptyConsumer;
        // The peek consumer runs as a side effect on every tariff change before the main consumer
        // receives the same value.
        EventStream tariffStream = StreamHooks.onStream(new PeekStream(tariffChanges, tariffPeek, emptyConsumer, emptyAction));
        ConfirmConsumer tariffConsumer = new ConfirmConsumer(this, 11);
        CallbackObserver tariffObserver = new CallbackObserver(tariffConsumer, errorHandler);
        tariffStream.subscribe(tariffObserver);
        EventStream routeUpdates = context.routeState.updates;
        ConfirmConsumer routePeek = new ConfirmConsumer(this, 12);
        EventStream routeStream = StreamHooks.onStream(new PeekStream(routeUpdates, routePeek, emptyConsumer, emptyAction));
        ConfirmConsumer routeConsumer = new ConfirmConsumer(this, 13);
        CallbackObserver routeObserver = new CallbackObserver(routeConsumer, errorHandler);
        routeStream.subscribe(routeObserver);
        // switchMap drops the inner stream of an earlier camera move as soon as a newer move
        // arrives.
        EventStream cameraStream = mapControl.cameraMoves.switchMap(new DispatchFunction(23));
        SelectorFunction cameraSelector = new SelectorFunction(20);
        EventStream selectedCamera = StreamHooks.onStream(new TransformStream(cameraStream, cameraSelector, 3));
        ConfirmConsumer cameraPeek = new ConfirmConsumer(this, 14);
        EventStream cameraPeekStream = StreamHooks.onStream(new PeekStream(selectedCamera, cameraPeek, emptyConsumer, emptyAction));
        ConfirmConsumer cameraMapper = new ConfirmConsumer(this, 15);
        // Started at once; the returned handle is the only way to cancel this camera chain, so it
        // is kept with the observers below.
        Cancellable cameraSubscription = StreamHooks.onCompletion(new StreamToCompletion(cameraPeekStream, cameraMapper, 1)).start();
        GeoLocation pickupLocation = route.getPoint(0).location();
        // dispatchWrapper is assigned in handleState; the resolved pickup location goes to a
        // handler that also holds the location it was asked for.
        SingleResult resolved = dispatchWrapper.resolve(pickupLocation);
        LocationResultHandler locationHandler = new LocationResultHandler(this, pickupLocation, 1);
        SingleResult resolvedChain = StreamHooks.onSingle(new ChainedSingle(resolved, locationHandler, 1));
        CallbackCompletionObserver resolveObserver = new CallbackCompletionObserver(1, emptyConsumer, errorHandler);
        resolvedChain.subscribe(resolveObserver);
        ChangeListener contextEvents = context.events;
        SelectorFunction eventSelector = new SelectorFunction(16);
        EventStream filteredEvents = StreamHooks.onStream(new FilteredStream(contextEvents, eventSelector, 5));
        Integer firstIndex = 0;
        RoutePoint firstPoint = route.getPoint(0);
        // The current pickup is paired with index 0 so it has the same shape as the route events
        // filtered below.
        IndexedValue initialPoint = new IndexedValue(firstPoint, firstIndex);
        // The current first point is emitted before any later route events
        EventStream pointEvents = EventStream.concat(EventStream.just(initialPoint), filteredEvents);
        ConfirmConsumer pointConsumer = new ConfirmConsumer(this, 1);
        CallbackObserver pointObserver = new CallbackObserver(pointConsumer, errorHandler);
        pointEvents.subscribe(pointObserver);
        // Each view event is mapped to an inner stream by consumer 2; Integer.MAX_VALUE puts no
        // limit on how many inner streams are merged at once.
        EventStream viewEvents = viewHolder.events().flatMap(new ConfirmConsumer(this, 2), Integer.MAX_VALUE);
        SelectorFunction viewSelector = new SelectorFunction(17);
        EventStream filteredViewEvents = StreamHooks.onStream(new FilteredStream(viewEvents, viewSelector, 5));
        ConfirmConsumer viewConsumer = new ConfirmConsumer(this, 3);
        CallbackObserver viewObserver = new CallbackObserver(viewConsumer, errorHandler);
        filteredViewEvents.subscribe(viewObserver);
        ChangeListener wrapperState = ((DelegatingWrapper) viewHolder.wrapper).stateSubject();
        SelectorFunction stateSelector = new SelectorFunction(18);
        // The wrapper's filtered state values and its state updates are merged into one stream
        // before the second filter.
        EventStream stateStream = EventStream.merge(StreamHooks.onStream(new FilteredStream(wrapperState, stateSelector, 5)), ((DelegatingWrapper) viewHolder.wrapper).stateUpdates());
        ConfirmConsumer stateFilter = new ConfirmConsumer(this, 4);
        EventStream filteredState = StreamHooks.onStream(new FilteredStream(stateStream, stateFilter, 5));
        ConfirmConsumer stateConsumer = new ConfirmConsumer(this, 5);
        CallbackObserver stateObserver = new CallbackObserver(stateConsumer, errorHandler);
        filteredState.subscribe(stateObserver);
        EventStream statusUpdates = ((StatusSource) taggedWrapper.target).updates();
        MapUpdateConsumer statusConsumer = new MapUpdateConsumer(mapControl, 27);
        CallbackObserver statusObserver = new CallbackObserver(statusConsumer, errorHandler);
        statusUpdates.subscribe(statusObserver);
        ValueSubject movingState = mapControl.movingState;
        ProgressStateCombiner combiner = new ProgressStateCombiner(movingState, orderContext, loadingState, confirmEnabled, readyState, isRestricted);
        // distinctUntilChanged means the progress consumer runs only when the combined value
        // differs from the previous one.
        EventStream progressStream = StreamHooks.onStream(new CombinedStream(combiner, 2)).distinctUntilChanged(StreamDefaults.identity);
        ConfirmConsumer progressConsumer = new ConfirmConsumer(this, 6);
        CallbackObserver progressObserver = new CallbackObserver(progressConsumer, errorHandler);
        progressStream.subscribe(progressObserver);
        EventStream dropoffChanges = context.dropoffUpdates.changes;
        SelectorFunction dropoffSelector = new SelectorFunction(19);
        EventStream dropoffStream = StreamHooks.onStream(new TransformStream(dropoffChanges, dropoffSelector, 1));
        ConfirmConsumer dropoffConsumer = new ConfirmConsumer(this, 8);
        CallbackObserver dropoffObserver = new CallbackObserver(dropoffConsumer, errorHandler);
        dropoffStream.subscribe(dropoffObserver);
        // All eleven stream handles go into disposables; the trip result callback is kept apart in
        // the lifecycle callbacks.
        Cancellable[] subscriptions = {pickupObserver, tariffObserver, routeObserver, cameraSubscription, resolveObserver, pointObserver, viewObserver, stateObserver, statusObserver, progressObserver, dropoffObserver};
        disposables.add(subscriptions);
    }

    @Override
    public final void handleState(AppModule appModule) {
        AppComponent paramAppComponent = appModule.appComponent;
        ViewStateStore stateStore = paramAppComponent.viewStateStore();
        StreamHooks.checkProvided(stateStore);
        PickupSettingsScreen newStateHolder = new PickupSettingsScreen(stateStore, 0);
        ThemeIconColors palette = newStateHolder.theme.palette();
        ThemeColors colors = newStateHolder.colors();
        SettingsPresenter presenter = (SettingsPresenter) newStateHolder.presenter;
        // Styles the presenter's controls: the first listener gets the left-arrow icon and the
        // palette's icon tint, two choosers are hidden, and the rest take theme colours.
        presenter.listener.setDrawable(newStateHolder.icons.get("ARROW_LEFT"));
        presenter.listener.setTint(palette.iconColor());
        presenter.primaryChooser.setVisible(false);
        presenter.themeChooser.setVisible(false);
        presenter.filterOption.setTint(colors.backgroundColor());
        presenter.displayOption.setTint(colors.surfaceColor());
        presenter.sortChooser.setDrawable(colors.iconTint());
        presenter.secondaryToggle.setDrawable(colors.textColor());
        presenter.tertiaryOption.setDrawable(palette.accentColor());
        newStateHolder.accounts = (AccountRepository) appModule.accountRepository.get();
        presenter.addressFormatter = (AddressFormatter) appModule.accountProvider.get();
        this.stateHolder = newStateHolder;
        // The presenter of the screen's views is its view model.
        this.binding = presenter;
        UploadHandler uploadHandler = (UploadHandler) appModule.uploadProvider.get();
        this.firstDispatcher = appModule.createUploadCache();
        // These assignments are what bindSubscriptions relies on; binding before this method would
        // find them null.
        this.dispatchWrapper = appModule.dataComponent.provideDispatcher();
        this.taggedWrapper = appModule.createBaseClient();
        this.classResolver = appModule.createAuthRequest();
        StreamHooks.checkProvided(paramAppComponent.provideAccountStore());
        DialogLauncher launcher = appModule.settingsHolder.dialogLauncher();
        StreamHooks.checkProvided(launcher);
        this.layers = launcher;
        ServiceProvider provider = paramAppComponent.provideBillingClient();
        StreamHooks.checkProvided(provider);
        this.serviceProvider = provider;
        presenter.secondaryChooser.setText(provider.strings().pickupDetails());
        RouteProvider routes = paramAppComponent.provideSettings();
        StreamHooks.checkProvided(routes);
        this.routeProvider = routes;
        // Replaces the adapter set in the constructor, so bindSubscriptions reads its settings
        // from this one while costEnabled keeps the value read from the constructor's adapter.
        this.adapter = appModule.createSettingsScreen();
        this.viewHolder = appModule.createTrackerScreen();
    }

    /** The screen's actions are posted to its view holder, whose events the step reads. */
    @Override
    protected void onScreenAction(Object action) {
        viewHolder.post(action);
    }

    /**
     * Logs the confirm click, applies any pending invalidation, then runs the pickup-state,
     * ETA-state and confirm steps in order, each only after the previous one completes.
     */
    public final void submitPickupOrder() {
        OrderContext context = orderContext;
        // Order details must already be present in the context; route info is taken as its latest
        // value.
        OrderDetails details = (OrderDetails) ByteUtils.requireValue(context.orderDetails);
        RouteInfo routeInfo = (RouteInfo) ByteUtils.requireLatest(context.routeInfo);
        CostEstimate option = this.selectedOption;
        Address2 noAddress = null;
        CostDetails costDetails;
        if (option != null) {
            costDetails = option.details;
        } else {
            costDetails = null;
        }
        int level = Analytics.level;
        // A positive pickup time marks a scheduled order; for example 0 means an immediate pickup.
        boolean scheduled = details.pickupTime > 0L;
        Waypoint pickup = details.getWaypoint(0);
        Address2 pickupAddress = pickup != null ? pickup.address : null;
        // The same click event is sent twice, once through track and once through report, with
        // parameters built the same way.
        EventLogger.track("ca_confirm_pickup_confirm_order_click", new PickupConfirmParams(details, scheduled, pickupAddress, costDetails, routeInfo));
        boolean scheduledAgain = details.pickupTime > 0L;
        Waypoint pickupAgain = details.getWaypoint(0);
        Address2 pickupAddressAgain = pickupAgain != null ? pickupAgain.address : noAddress;
        EventLogger.report("ca_confirm_pickup_confirm_order_click", new PickupConfirmParams(details, scheduledAgain, pickupAddressAgain, costDetails, routeInfo));

        // The flag is cleared before invalidating, so only the first submit after it was set
        // invalidates the context.
        if (needsRefresh) {
            needsRefresh = false;
            context.invalidate();
        }

        // The pickup-state completion is handled by consumer 17, then the ETA state is turned into
        // a completion by consumer 18.
        Completion pickupState = Completion.completion(RideStateMapper.resolvePickupState(context));
        ConfirmConsumer pickupStateHandler = new ConfirmConsumer(this, 17);
        Completion confirmChain = StreamHooks.onCompletion(new CompletionOperator(3, pickupState, pickupStateHandler)).andThen(RideStateMapper.resolveEtaState(context).flatMapCompletion(new ConfirmConsumer(this, 18)));
        ConfirmTask confirmTask = new ConfirmTask(this, 10);
        // ConfirmTask runs last; an error at any step skips the remaining ones and goes to the
        // error consumer instead of the confirm action.
        Completion fullChain = confirmChain.andThen(StreamHooks.onCompletion(new CallableCompletion(confirmTask, 0)));
        ConfirmAction onComplete = new ConfirmAction(this, 1);
        ConfirmConsumer onError = new ConfirmConsumer(this, 0);
        CallbackCompletionObserver observer = new CallbackCompletionObserver(0, onError, onComplete);
        fullChain.subscribe(observer);
        // Kept in disposables so a pending submission is cancelled with the screen.
        Cancellable[] subscriptions = {observer};
        disposables.add(subscriptions);
    }

    /**
     * Asks for a sub-option first when exactly one tariff with sub-options is selected; otherwise
     * submits straight away.
     */
    public final void proceedToConfirm() {
        List tariffs = OrderQueries.selectedTariffs(orderContext);
        List subOptions;
        // For example two selected tariffs, or none, give no sub-options, and the order is
        // submitted directly.
        if (tariffs != null && tariffs.size() == 1) {
            subOptions = ((Tariff) tariffs.get(0)).subOptions;
        } else {
            subOptions = null;
        }

        // The dialog is shown only for an unrestricted order with cost display enabled.
        if (subOptions != null && !isRestricted && costEnabled) {
            DialogLauncher launcher = layers;
            CostEstimate option = selectedOption;
            DialogTask task = new DialogTask(launcher, subOptions, option, 10);
            DialogCallback callback = new DialogCallback(launcher, 15);
            // The currently selected estimate is passed so the dialog can reflect it; the result
            // is filtered and a success goes to consumer 16.
            PendingResult result = ((DialogHost) launcher.dialogs).show(this, task, callback);
            ResultFilter filter = new ResultFilter(8);
            Cancellable[] subscriptions = {StreamHooks.onPending(new MappedPendingResult(result, filter, 0)).onSuccess(new ConfirmConsumer(this, 16)).start()};
            disposables.add(subscriptions);
            // Returns without submitting; this path only reaches the order through what the
            // dialog's success consumer does.
            return;
        }
        submitPickupOrder();
    }

    /**
     * Does nothing when cost display is disabled; an empty estimate clears the shown cost by
     * sending SHOW_COST with null.
     */
    public final void onCostLoaded(Optional optionalOption) {
        if (costEnabled) {
            boolean present = optionalOption.isPresent();
            OrderScreenCommand command = OrderScreenCommand.SHOW_COST;
            if (!present) {
                sendCommand(command, null);
                return;
            }

            CostEstimates estimates = (CostEstimates) optionalOption.get();
            OrderContext context = orderContext;
            // Estimates are looked up by tariff key for the tariffs in the context, which must
            // already hold a value.
            HashMap byTariff = estimates.byTariff(b4_2.l((List) ByteUtils.requireValue(context.tariffs)));
            Optional selectedKey = OrderQueries.selectedTariffKey(context);
            if (selectedKey.isPresent()) {
                TariffKey key = (TariffKey) selectedKey.get();
                CostEstimate estimate = (CostEstimate) byTariff.get(key);
                // Set even when the lookup misses, so a stale estimate from an earlier tariff is
                // not kept.
                this.selectedOption = estimate;
                if (estimate != null) {
                    sendCommand(command, new PriceHolder(estimate.price, estimate.details));
                    return;
                }

                // No estimate for the selected key: the message starts with that key and a
                // semicolon, followed by what the forwarding consumer appends for each available
                // key, and is reported rather than thrown. With no tariff selected nothing is sent
                // and selectedOption is left as it was.
                StringBuilder builder = new StringBuilder();
                builder.append(key);
                builder.append(";");
                byTariff.keySet().forEach(new ForwardingConsumer(builder, 5));
                NullPointerException error = new NullPointerException(builder.toString());
                errorReporter.report(error);
            }
        }
    }

    /**
     * Sends ALLOW_CONFIRM true only when a pickup OK state and a dropoff OK state are both present
     * and all four validity flags hold. For example, with STATE_PICKUP_WAYPOINT_OK and
     * STATE_DROPOFF_WAYPOINTS_OK_EMPTY present but timeValid still false, it sends false.
     */
    public final void updateConfirmAllowed() {
        boolean allowed;
        if (CollectionUtils.containsAny(stateNames, Arrays.asList("STATE_PICKUP_WAYPOINT_OK", "STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS"))) {
            if (CollectionUtils.containsAny(stateNames, Arrays.asList("STATE_DROPOFF_WAYPOINTS_OK", "STATE_DROPOFF_WAYPOINTS_OK_EMPTY", "STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS")) && pickupValid && costValid && dropoffValid && timeValid) {
                allowed = true;
                sendCommand(OrderScreenCommand.ALLOW_CONFIRM, allowed);
                return;
            }
        }

        allowed = false;
        sendCommand(OrderScreenCommand.ALLOW_CONFIRM, allowed);
    }

    @Override
    public final void handleAction(c70.Action action) {
        TypedAction typedAction = (PickupConfirmAction) action;
        Enum type = typedAction.type;
        Object payload = typedAction.payload;
        int ordinal = ((PickupConfirmActionType) type).ordinal();
        DispatchHolder handler = actionHandler;
        CancellableGroup group = disposables;
        OrderContext context = orderContext;
        switch (ordinal) {
            case 0:
                {
                    int level = Analytics.level;
                    EventLogger.send("Order_Back");
                    // Back from the screen: logged, then the presenter closes.
                    close();
                    return;
                }
            case 1:
                {
                    DialogLauncher launcher = layers;
                    // Opens the pickup edit dialog; a success goes to consumer 10, and the
                    // subscription is kept in the disposables group.
                    group.add(launcher.launch(this, new PickupEditTask(launcher, context, 0), new DialogCallback(launcher, 7)).onSuccess(new ConfirmConsumer(this, 10)).start());
                    return;
                }
            case 2:
                {
                    HashSet stopIds = OrderQueries.stopIds(context);
                    RouteInfo routeInfo = OrderQueries.routeInfo(context);
                    // Stop points are filtered against the order's stop ids and the filtered set
                    // is written back into the route info.
                    Set remaining = CollectionUtils.transform(routeInfo.stopPoints, new StopFilter(20, routeInfo, stopIds));
                    routeInfo.stopPoints = remaining;
                    // Remaining stops are sorted by distance from the route origin and sent for
                    // the user to choose one; with none left the flow goes on to confirmation.
                    if (CollectionUtils.isNotEmpty(remaining)) {
                        PickupConfirmController owner = (PickupConfirmController) handler.owner;
                        GeoPoint origin = OrderQueries.routeInfo(owner.orderContext).origin;
                        ArrayList list = new ArrayList<>(remaining);
                        list.sort(new DistanceComparator(origin, 1));
                        owner.sendCommand(OrderScreenCommand.REQUEST_SELECT_STOP_POINT, list);
                        return;
                    }
                    proceedToConfirm();
                    return;
                }
            case 3:
                {
                    int level = Analytics.level;
                    EventLogger.send("Order_Cancel_Creation");
                    // Cancelling creation only asks the screen to confirm the cancel; nothing is
                    // cancelled here.
                    recordAction(true, "cancelRequestingDriver");
                    sendCommand(OrderScreenCommand.SHOW_ORDER_CANCEL_CONFIRMATION, null);
                    return;
                }
            case 4:
                // The back observer subscribes before the refresh request is published, so route
                // updates that follow the request reach it.
                context.routeState.updates.subscribe(new BackObserver(this));
                context.refreshRequest.publish(Optional.of(Boolean.FALSE));
                return;
            case 5:
                // Marking the back action makes getTransitionType return LEFT_TO_RIGHT before
                // closing.
                backAction = NavigationAction.BACK;
                close();
                return;
            case 6:
                {
                    LinkedList tariffs = OrderQueries.selectedTariffs(context);
                    TariffCollector collector = new TariffCollector();
                    if (CollectionUtils.isNotEmpty(tariffs)) {
                        Iterator iterator = tariffs.iterator();
                        while (iterator.hasNext()) {
                            collector.add((ExtendedTariff) iterator.next());
                        }
                    }
                    // Opens the tariff picker for the selected tariffs; the picked result is
                    // forwarded to the context's tariff selector.
                    TariffPickerRequest request = new TariffPickerRequest(context, tariffs);
                    DialogLauncher launcher = layers;
                    TariffSelector selector = context.tariffSelector;
                    ForwardingConsumer selectorConsumer = new ForwardingConsumer(selector, 4);
                    group.add(launcher.launch(this, new DialogTask(launcher, request, selectorConsumer, 5), new DialogErrorHandler(launcher, 8)).start());
                    return;
                }
            case 7:
                {
                    // For example a true payload selects the option at index 1 and false the one
                    // at index 0, so a true payload needs at least two options.
                    int index = ((Boolean) payload).booleanValue() ? 1 : 0;
                    List options = (List) ((Optional) ByteUtils.requireValue(context.tariffOptions)).get();
                    context.selectedTariffOption.publish(Optional.of((TariffOption) options.get(index)));
                    proceedToConfirm();
                    return;
                }
            case 8:
                {
                    // The screen event is logged, then any pending action runs once and is
                    // cleared.
                    eventSink.accept((ScreenEvent) payload);
                    Runnable pending = pendingAction;
                    if (pending != null) {
                        pending.run();
                        pendingAction = null;
                    }
                    break;
                }
            case 9:
                {
                    // Replaces the route's first point, the pickup, with an address waypoint at
                    // the stop's location, using its formatted name as both title and subtitle.
                    StopPoint stopPoint = (StopPoint) payload;
                    GeoPoint location = stopPoint.location;
                    LocalizedText place = stopPoint.name;
                    PickupConfirmController owner = (PickupConfirmController) handler.owner;
                    String title = owner.components.addressFormatter.format(place);
                    Waypoint waypoint = new Waypoint(PointType.ADDRESS_POINT);
                    waypoint.location = LocationUtils.toCoordinate(location, 0.0F);
                    waypoint.displayName = title;
                    waypoint.subtitle = title;
                    RouteController route = owner.routeController;
                    route.setPoint(0, route.createPoint(waypoint));
                    // The holder is finished once the pickup has been replaced.
                    handler.finish();
                    return;
                }
            case 10:
                {
                    int level = Analytics.level;
                    EventLogger.send("DEV_Order_Update_Price");
                    // Publishes a refresh request, then runs the price request and the price
                    // refresh task in sequence; the chain is kept in the disposables group.
                    context.refreshRequest.publish(Optional.of(Boolean.FALSE));
                    PriceUpdater updater = context.priceUpdater;
                    PriceApi api = updater.client.api;
                    PriceRequest request = new PriceRequest(api, 0);
                    Completion refresh = StreamHooks.onCompletion(new DeferredCompletion(request, 2));
                    PriceRefreshTask refreshTask = new PriceRefreshTask(updater, 24);
                    group.add(refresh.andThen(StreamHooks.onCompletion(new DeferredCompletion(refreshTask, 2))).start());
                    return;
                }
            // Any other ordinal is ignored.
            default:
                break;
        }
    }

    @Override
    public final TransitionType getTransitionType() {
        NavigationAction currentAction = backAction;
        TransitionType transition;
        if (currentAction == NavigationAction.BACK) {
            transition = TransitionType.LEFT_TO_RIGHT;
        } else if (cardSource != null) {
            transition = TransitionType.TO_BOTTOM;
        } else {
            transition = TransitionType.LEFT_TO_RIGHT;
        }

        return transition;
    }

    @Override
    public final void releaseResources() {
        super.releaseResources();
        this.mapController.release();
        // routeController is final and set from the context's route at construction; a null route
        // fails here with NullPointerException.
        Objects.requireNonNull(this.routeController);
        NavigationAction currentAction = this.backAction;
        NavigationAction localNavigationAction = NavigationAction.PICKUP_LOCATION;
        if (currentAction == localNavigationAction) {
            MainPresenter presenter = this.viewInitializer.router;
            ProfileFlow flow = presenter.profileFlow;
            if (flow != null) {
                // finish runs only for an active flow, which is marked inactive first; the
                // presenter drops the flow either way.
                if (flow.active) {
                    flow.active = false;
                    flow.finish();
                }

                presenter.profileFlow = null;
            }
            presenter.refresh();
        }
    }

}

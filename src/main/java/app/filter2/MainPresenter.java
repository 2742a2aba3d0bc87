/*
 * Runs the main map screen: it fills its fields from the screen's injected graph, subscribes on
 * start to account, profile, ride, wallet, address, notification and summary streams, and turns
 * the screen's typed actions into wallet, notification, card, address-search, place-picker and
 * delivery flows. inject must run before onStart, since onStart reads accountState, cardStore,
 * rideSource, profileHolder, addressStore and the other fields that inject sets. Subscriptions
 * made on start go into the presenter's disposables bag, while those of the order status tracker
 * go into the tracker's own bag, which onDestroy clears. The route controller navigationStack is
 * shared by both address searches and onDestroy, which each empty it from its last point backward.
 * addressSearchHolder is replaced by a fresh tracker each time a search opens.
 */
package app.filter2;

import bytes.ByteUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;

import arch.PresenterAction;
import actions.ConfigBundle;
import arch.TypedAction;
import adapters.SourceAdapter;
import addresses.RecentSource;
import addresses.SuggestedAddress;
import analytics.DelegatingAdapter;
import encoding.AnimatedViewHolder;
import app.analytics.AnalyticsHolder;
import app.api.EnvironmentType;
import app.api.ProfileRestriction;
import app.api.RideSettings;
import app.api.VerticalEntry;
import app.api.VerticalType;
import app.async.ErrorConsumer;
import app.async.EtaSubscription;
import app.booking.step.StepController;
import app.callbacks.ImageLoader;
import app.callbacks.ModeCallback;
import app.callbacks.ShapeType;
import app.captcha2.CaptchaConfigHolder;
import app.core.DelegatingWrapper;
import app.core.NoOpConsumer;
import app.holder.DispatchHolder;
import app.core2.HttpRequest;
import app.core2.MultiTypeHolder;
import app.core2.GatewayConfigMapper;
import app.dispatch11.BusSource;
import app.dispatch10.ScreenDispatcher;
import app.dispatch11.SessionAdapter;
import app.dispatch12.StatusProvider;
import app.dispatch13.DispatchWrapper;
import app.dispatch13.StateContainer;
import app.dispatch5.ChatIndex;
import app.screens.ActionEvent;
import app.events.MainAction;
import app.events.PaymentDataEvent;
import app.events.ScreenDataEvent;
import app.events.UiEvent;
import app.factory.MapSupplier;
import app.factory.NotificationCallback;
import app.factory.NotificationOpener;
import app.factory.ScreenFactory;
import app.flow3.EntryStore;
import app.flow3.SummaryHolder;
import app.list2.ImageBinder;
import app.list2.SimpleViewBinder;
import app.map.MapViewModel;
import app.map.SessionHolderState;
import app.model.EntityId;
import app.model.GeoLocation;
import app.model.Waypoint;
import app.api.PointType;
import app.navigation.TransitionType;
import app.navigation2.NavigationMapper;
import app.navigation2.NavigationState;
import app.navigation2.TaskMapper;
import app.network.RequestHandler;
import app.order.ui.HomeCommand;
import app.order.ui.SelectionState;
import app.order2.TripTracker;
import app.passenger.dispatch.ActionConsumer;
import app.passenger.dispatch.DeliveryEventParams;
import app.passenger.dispatch.DeliveryTracker;
import app.places.IconBinder;
import app.places.PlaceKind;
import app.places.PlacesPresenter;
import app.places.SettingsScreen;
import app.presenter2.PairFactory;
import app.quote.QuoteSource;
import app.ride.MultiTaskRunnable;
import app.ride.RideHolder;
import app.ride.RideProvider;
import app.ride.RideStatusSource;
import app.route.TripRequest;
import app.route2.RouteController;
import app.route.RoutePoint;
import app.session.ComponentHolder;
import app.tracking2.EventTracker;
import app.tracking2.IndexParams;
import app.transit.ListFilterFunction;
import app.ui.factory.AnimatorFactory;
import app.navigation.OpenedScreenCallback;
import app.ui.factory.TransitionFactory;
import app.ui.factory.TransitionHost;
import app.util4.GeoUtils;
import lazy.LazyValue;
import time.TimeSource;
import app.util4.TimeUtils;
import app.util.Utils;
import checkout.ActionHandler;
import checkout.BaseOrderPresenter;
import checkout.NavigationAction;
import checkout.OrderEventHandler;
import checkout.OrderStatusTracker;
import operators.completion.CallableCompletion;
import tasks.CompletedTask;
import completion.CompletionActionOperator;
import operators.completion.CompletionOperator;
import conditions.ItemCondition;
import config.SettingType;
import conversions.MaybeMapOptional;
import data.DataHolderEvent;
import a70.Disposable;
import disposables.DisposableBag;
import disposing.DisposeHelper;
import app.core.ErrorHandler;
import app.core2.OptionalExtractor;
import flowcontrol.FlowController;
import flow.ScreenMapper;
import formatting.RideFormatter;
import functions.Callbacks;
import functions.NoOpAction;
import geo.LocationSnapshot;
import di.AppGraph;
import hooks.Hooks;
import iteration.EntryIterator;
import loaders.SavedPlacesLoader;
import mappers.PermissionMapper;
import mapping.IdentityFunction;
import media.ImageCache;
import app.flow3.ItemMapper;
import modules.ModuleFactory;
import notifications.NotificationData;
import observers.ConsumerSubscriber;
import observers.Subscriber;
import operators.CompletableMapOperator;
import operators.MappingOperator;
import operators.PeekOperator;
import operators.StreamOperator;
import optionalops.OptionalOperator;
import payment.route.PaymentSelection;
import pending.PendingItem;
import permissions.PermissionResult;
import placesdata.PlacesState;
import prefs.PrefStore;
import prefs.PreferenceReader;
import presenter.PresenterCallback;
import reactive.CompletionTask;
import app.flow.Emitter;
import reactive.OptionalTask;
import reactive.SingleTask;
import reactive.Observable;
import regions.RegionSource;
import relays.EventRelay;
import relays.Relay;
import relays.ValueRelay;
import app.factory.ResultMapper;
import di.ScreenComponent;
import app.navigation.ScreenNavigator;
import screenactions.ActionQueue;
import screens.LocationPermissions;
import navigation.Router;
import search.SearchRequest;
import app.services.ServiceProvider;
import settingsui.SettingsAdapter;
import singleops.DelayOperator;
import sources.SourceConfig;
import state.AppSession;
import state.AppState;
import storage.ProfileSource;
import storage.SettingsStore;
import stores.StoreHolder;
import sync.SyncSource;
import tasks.TaskSource;
import app.list2.TextBinder;
import transforms.ClearOperator;
import ui.tint.DrawableTintHelper;
import ui.tint.RideSourceMapper;
import util.functional.DeepLinkMapper;
import util.functional.FunctionalAdapter;
import verticals.VerticalResult;
import app.route.PagerState;
import workflow.OrderWorkflow;

/**
 * Presenter for the main screen. It calls BaseOrderPresenter through super in onStart,
 * handleAction, bindScreen and onDestroy, and uses the components, disposables, binding and logger
 * it gets from that class.
 */
public final class MainPresenter extends BaseOrderPresenter {

    /** The actions the screen queues as it starts. */
    public final ActionQueue screenActions = new ActionQueue();
    /**
     * Set in inject from the screen module. onStart observes it through a list filter to feed the
     * address carousel.
     */
    public DispatchWrapper addressStore;
    /**
     * Assembled by hand in inject. onStart merges its current saved places with its later changes,
     * and case 7 of onAction clears a home or work place through it before the picker's result is
     * handled.
     */
    public HttpRequest savedPlacesManager;
    /**
     * Holds the card entries. On start, an empty entry index is one condition for the add-card
     * message, and the index's added and removed streams are observed.
     */
    public StoreHolder cardStore;
    /**
     * Holds the settings where case 9 of onAction records that the location policy was accepted.
     */
    public MultiTypeHolder policyStore;
    public DispatchWrapper balanceStore;
    /**
     * Its changes are combined with the ride controller's updates into the labels stream on start.
     * Its source's changes are observed separately.
     */
    public DispatchHolder notificationStore;
    /**
     * Set in inject from the module. The validator above matches routes against it, so it must be
     * set before the validator is asked.
     */
    public DispatchHolder cardSession;
    /** The card session, under the name the screen's callbacks read it by. */
    public DispatchHolder paymentSession;
    /** Whether the passenger has a card on one of the card routes that the debt's top-up is paid on. */
    public coupons.CouponLoader validator = new coupons.CouponLoader() {
        @Override
        public boolean accepts(List routes) {
            // Delegates the whole decision to the card session and reads cardSession when called,
            // so calling this before inject dereferences a null field.
            return cardSession.matches(routes);
        }
    };
    /**
     * Its updates are mapped and combined with the notification changes on start.
     */
    public DrawableTintHelper rideController;
    /**
     * Wraps the onboarding settings. openWallet reads ONBOARDING_WALLET_KEY from it to decide
     * whether onboarding runs before the wallet.
     */
    public AnalyticsHolder configStore;
    /**
     * Its delegate's config supplies the environment that decides the demo view, the payment id
     * read on start and in case 5, and the config stream observed on start.
     */
    public DelegatingAdapter accountState;
    public DelegatingWrapper sessionState;
    /**
     * The transition host through which every launched screen goes: the wallet and its onboarding,
     * notifications, cards, the place picker and the preorder search.
     */
    public TransitionHost addressController;
    /**
     * Built in inject from a source adapter, the ride status source, a ride holder, a formatter
     * and an image loader. onStart combines its ride statuses with its ride list and syncs the
     * result back into it.
     */
    public DrawableTintHelper rideSource;
    /**
     * Its dispatcher's state is the pager state of the two delivery verticals and their labels.
     * updateRideButtons, applyVerticals and cases 10 and 11 of onAction read it.
     */
    public DeliveryController deliveryController;
    /**
     * Resolves the dropoff coordinates into an address result when an address search opens with a
     * known dropoff.
     */
    public QuoteSource orderService;
    public app.timer.ScheduledTask checkoutModel;
    /**
     * Its summary's intervals and configs are each observed on start.
     */
    public StoreHolder summaryStore;
    /**
     * Its settings store counts how many times each vertical's "new" badge has been shown. The key
     * is the vertical's toString form.
     */
    public CaptchaConfigHolder labelStorage;
    /**
     * Observed on start, with updates handled by dispatcher code 20.
     */
    public AnimatedViewHolder walletRepository;
    /**
     * Its profile source is observed three times on start: once plainly, once filtered and
     * switch-mapped for profile changes, and once combined with account updates.
     */
    public DelegatingWrapper profileHolder;
    /**
     * Gives openDelivery the ride settings that it passes, with the last known location, to the
     * request creator.
     */
    public DelegatingWrapper rideSettingsHolder;
    /**
     * The suggested addresses of the carousel. When a tapped address is tracked, its position in
     * this list is sent, which is -1 if the list does not hold it.
     */
    public List predefinedAddresses;
    public boolean isRefreshing;
    /**
     * When set, a new address search starts with a fixed point at this location. When null, it
     * starts with an empty point.
     */
    public GeoLocation dropoffLocation;
    /** The location the map shows now (the same as dropoffLocation), that place guesses are made at. */
    public GeoLocation location;
    /**
     * Created and begun by startAddressFlow, and replaced on each call.
     */
    public StepController profileFlow;
    /**
     * When non-null, both address searches still rebuild the route and then only send
     * NOTIFY_PROFILE_RESTRICTED with this value.
     */
    public ProfileRestriction profileRestriction;
    /**
     * Run once after the next permission result (case 8) and then cleared. It stays set until such
     * a result arrives.
     */
    public Runnable pendingAction;
    /** What my location asks before the map goes to the device: the location permission, then its position. */
    public final LocationPermissions source;
    /**
     * The top-up selection that case 3 starts from. Its status is cleared before the top-up steps
     * run. When it is null, case 3 logs a warning and opens the wallet instead.
     */
    public PaymentSelection pendingRideRequest;
    /**
     * Makes cases 6 and 7 open the preorder search instead of the address search. It is also sent
     * with every button setup.
     */
    public boolean isPreorder;
    /**
     * True when the first vertical's label text has characters. Recomputed on every
     * updateRideButtons call.
     */
    public boolean showFirstLabel;
    /**
     * The same flag for the second vertical's label.
     */
    public boolean showSecondLabel;
    /**
     * The buttons the delivery controller last built. They are sent with every
     * SETUP_RIDE_AND_DELIVERY_BUTTONS command.
     */
    public ArrayList rideButtons;
    /**
     * Starts false. The constructor combines it with mapReady, and startAddressFlow passes it to
     * the flow it builds.
     */
    public final ValueRelay liveLocationEnabled;
    /**
     * Starts false. It is combined with liveLocationEnabled into the stream made in the
     * constructor.
     */
    public final ValueRelay mapReady;
    /**
     * The verticals whose Delivery_ButtonShow event has already been tracked. Each vertical is
     * tracked at most once per presenter, however often the buttons are rebuilt.
     */
    public final HashSet shownLabelKeys;
    /**
     * Given this presenter and the services at construction. onStart attaches it only the first
     * time, and onDestroy clears its bag.
     */
    public final OrderStatusTracker sideEffects;
    /**
     * Supplies the side menu's items on start, receives the menu's events from handleAction, and
     * is detached on destroy.
     */
    public final MainMenuPresenter cartCoordinator;
    /**
     * Checks the permission for requestLocation, maps location updates through its permission
     * mapper, and receives permission results in case 8.
     */
    public final LocationPermissions locationPermissions;
    /**
     * The route points of the current search. Both searches and onDestroy remove them from the
     * last one back until none remain.
     */
    public final RouteController navigationStack;
    /**
     * The map's model, built in the constructor. Its session is started at most once by onStart
     * and released on destroy.
     */
    public final MapViewModel rideSelector;
    /** Gives the screen its router; set as the screen is injected. */
    public navigation.RouterFactory routerFactory;
    /**
     * Tracks the trip over navigationStack. It is stopped and replaced on each new search, and
     * stopped and nulled on destroy.
     */
    public TripTracker addressSearchHolder;
    /** Why the screen closes; EXIT makes it leave with the system's default transition. */
    public NavigationAction closeReason;
    /** The order being booked, that the booking steps read; set when the booking flow starts. */
    public ordering.OrderContext order;
    /** Tells the screen of something that happened, with no value. */
    public final void sendPlainCommand(Enum<?> command) {
        // Unlike sendCommand, this sends only the command, with no value attached.
        signal(command);
    }

    /** What the screen shows as its content: the places presenter once it is configured. */
    public Object content;
    /**
     * The subscriber to the combined map-ready and live-location stream made in the constructor.
     * It is not put in the disposables bag, so onDestroy disposes it itself, first.
     */
    public final Subscriber disposable;
    /** The current location subscription, replaced on each requestLocation. */
    private Subscriber locationSubscriber;
    /** The session's components, under the name the screen's callbacks use. */
    public final ComponentHolder componentHolder = components;

    /** The app's shared state, as the session's components hold it. */
    public final AppState getAppState() {
        // Returns null when no components are held. openDelivery returns early on that null.
        return components != null ? components.appState : null;
    }

    /** The main thread's scheduler, that the screen's updates are observed on. */
    public final z60.r_2 mainScheduler() {
        // The cast requires the held service provider to be a ServiceProvider, or a
        // ClassCastException is thrown.
        return ((ServiceProvider) serviceProvider).getMainScheduler();
    }

    /**
     * Builds everything that needs no injection. It must dereference components right away, so the
     * components have to be available when the base constructor returns.
     */
    public MainPresenter(ServiceProvider provider) {
        super(provider);
        // Both relays start false. The combined stream below therefore first sees a map that is
        // not ready and live location that is off.
        Boolean initial = Boolean.FALSE;
        liveLocationEnabled = ValueRelay.withValue(initial);
        mapReady = ValueRelay.withValue(initial);
        shownLabelKeys = new HashSet<>();
        sideEffects = new OrderStatusTracker(this, services);
        cartCoordinator = new MainMenuPresenter(provider, this);
        // Built from the components' permissions, location manager and preferences. The same
        // object is also exposed as source.
        locationPermissions = new LocationPermissions(components.permissions(), components.locationManager(), components.preferences());
        source = locationPermissions;
        ComponentHolder component = components;
        AppState appState = getAppState();
        pairFactory = new PairFactory(8);

        RequestHandler requestHandler = component.requestHandler;
        navigationStack = new RouteController(requestHandler);
        SyncSource syncSource = component.syncSource();
        rideSelector = new MapViewModel(
                syncSource,
                component.mapSettings,
                new ActionConsumer(this, 24),
                appState.clock);
        // The map config is read once, here, and its value is stored on the map's model.
        rideSelector.configValue = component.screenNavigator.mapConfig.value();
        // A first tracker is started over the still empty route, so the searches and onDestroy
        // find a tracker to stop.
        addressSearchHolder = new TripTracker(navigationStack, components.screenNavigator);
        addressSearchHolder.start(null);
        // Map readiness and live location are combined through DispatchFunction code 4. The result
        // is then filtered by distinct, keyed on the value itself.
        Observable combined = Observable.combine(mapReady, liveLocationEnabled, new DispatchFunction(4)).distinct(Callbacks.IDENTITY);
        DispatchFunction dispatchFunction = new DispatchFunction(9);
        // The combined stream is filtered by DispatchFunction code 9 before it reaches this
        // presenter through dispatcher code 26.
        Observable filtered = Hooks.onStream(new StreamOperator(combined, dispatchFunction, 5));
        EventDispatcher eventDispatcher = new EventDispatcher(this, 26);
        ErrorHandler errorHandler = Callbacks.ERROR_CONSUMER;
        Subscriber subscriber = new Subscriber(eventDispatcher, errorHandler);
        filtered.subscribe(subscriber);
        // Kept in its own field instead of the bag, so it lives from construction until onDestroy,
        // across any number of starts.
        disposable = subscriber;
    }

    @Override
    public final void onStart() {
        NoOpConsumer emptyConsumer = Callbacks.EMPTY_CONSUMER;
        NoOpAction emptyAction = Callbacks.EMPTY_ACTION;
        ErrorHandler e = Callbacks.ERROR_CONSUMER;
        // The base start runs before any action is queued or any stream is subscribed.
        super.onStart();
        DataHolderEvent dataHolderEvent = new DataHolderEvent(new app.tracking2.ActionConsumer(25), 1);
        ActionQueue actions = screenActions;
        // The first action queued on this start is a data-holder event. BusyHandler is queued
        // last, after all subscriptions exist.
        actions.add(dataHolderEvent);
        ComponentHolder component = components;
        AppState appState = getAppState();
        component.addMenu(cartCoordinator.menuItems());
        SessionHolderState mapSession = rideSelector.session;
        // The started flag makes the map session start only once, even when onStart runs again.
        if (!mapSession.started) {
            mapSession.started = true;
            mapSession.start();
        }
        // The demo view is shown only when the account config's environment is DEMO.
        boolean demo = ((EtaSubscription) accountState.delegate).holder.config.environment == EnvironmentType.DEMO;
        sendCommand(HomeCommand.SHOW_DEMO_VIEW, demo);
        boolean showAddCard;
        // With any card entry present the add-card message is hidden. With none, the result is
        // Utils.isEmpty of a one-item list holding the config's payment id, or of null when there
        // is no payment id.
        if (((EntryStore) cardStore.store).index.entries.values().isEmpty()) {
            EntityId paymentId = ((EtaSubscription) accountState.delegate).holder.config.paymentId;
            showAddCard = Utils.isEmpty(paymentId != null ? Collections.singletonList(paymentId) : null);
        } else {
            showAddCard = false;
        }
        sendCommand(HomeCommand.SHOW_ADD_CARD_MESSAGE, showAddCard);
        TimeSource clock = appState.clock;
        // The ride button is shown at once, and both vertical "new" badges are hidden until
        // updateRideButtons decides them.
        sendCommand(HomeCommand.SHOW_RIDE_BUTTON, Boolean.TRUE);
        Boolean hidden = Boolean.FALSE;
        sendCommand(HomeCommand.SHOW_FIRST_VERTICAL_NEW_LABEL, hidden);
        sendCommand(HomeCommand.SHOW_SECOND_VERTICAL_NEW_LABEL, hidden);

        ValueRelay configStream = ((EtaSubscription) accountState.delegate).holder.configStream;
        OptionalExtractor extractor = new OptionalExtractor(3);
        // The account config stream is unwrapped by an optional extractor and handled by
        // dispatcher code 13.
        Observable configs = Hooks.onStream(new MappingOperator(configStream, extractor, 3));
        Subscriber subscriber = new Subscriber(new EventDispatcher(this, 13), e);
        configs.subscribe(subscriber);

        Observable accountUpdates = accountState.updates();
        // Account updates are filtered by DispatchFunction code 2 and mapped by code 3 before
        // dispatcher code 18 receives them.
        Observable accountFiltered = Hooks.onStream(new StreamOperator(accountUpdates, new DispatchFunction(2), 5));
        Observable accountMapped = Hooks.onStream(new MappingOperator(accountFiltered, new DispatchFunction(3), 3));
        Subscriber subscriber1 = new Subscriber(new EventDispatcher(this, 18), e);
        accountMapped.subscribe(subscriber1);

        DrawableTintHelper source = rideSource;
        Observable rideStatuses = ((RideStatusSource) source.statusSource).observe();
        ValueRelay rides = ((RideHolder) source.rideHolder).busSource.session.state.rides;
        Observable rideItems = Hooks.onStream(new MappingOperator(rides, new ItemMapper(14), 3));
        IdentityFunction identity = Callbacks.IDENTITY;
        // Ride statuses are combined with the ride list, which is mapped by ItemMapper code 14 and
        // passed through distinct.
        Observable rideState = Observable.combine(rideStatuses, rideItems.distinct(identity), new FunctionalAdapter(18));
        RideSourceMapper sourceMapper = new RideSourceMapper(source);
        // Each combined ride state is mapped into a completion that writes into the ride source,
        // and the source mapper also runs when that completion is done.
        CompletionTask rideSync = Hooks.onCompletion(new CompletableMapOperator(rideState, sourceMapper)).doOnDone(new RideSourceMapper(source));
        ItemCondition alwaysTrue = Callbacks.ALWAYS_TRUE;
        // Started here through a completion operator with ALWAYS_TRUE. Its disposable joins the
        // bag with the subscribers below.
        Disposable rideSyncDisposable = Hooks.onCompletion(new CompletionOperator(3, rideSync, alwaysTrue)).start();

        Observable stateEvents = appState.stateEvents;
        Subscriber subscriber2 = new Subscriber(new EventDispatcher(this, 19), e);
        stateEvents.subscribe(subscriber2);

        Observable walletUpdates = walletRepository.observe();
        Subscriber subscriber3 = new Subscriber(new EventDispatcher(this, 20), e);
        walletUpdates.subscribe(subscriber3);

        Observable profiles = ((ProfileSource) profileHolder.target).observeProfile();
        Subscriber subscriber4 = new Subscriber(new EventDispatcher(this, 21), e);
        profiles.subscribe(subscriber4);

        Observable profilesOnMain = ((ProfileSource) profileHolder.target).observeProfile().observeOn(mainScheduler());
        // The second profile stream runs on the main scheduler and is filtered by DispatchFunction
        // code 5. It is then switch-mapped with the clock, so a new profile drops the work started
        // for the one before.
        Observable profileChanges = Hooks.onStream(new StreamOperator(profilesOnMain, new EventDispatcher(this, 22), 5))
                .filter(new DispatchFunction(5))
                .switchMap(new PresenterCallback(14, this, clock));
        ErrorConsumer errorConsumer = new ErrorConsumer(logger, 24);
        Subscriber subscriber5 = new Subscriber(emptyConsumer, errorConsumer);
        // Values from the profile-change chain are ignored by the empty consumer. Only errors
        // reach the logger's consumer.
        profileChanges.subscribe(subscriber5);

        Observable profilesForAccount = ((ProfileSource) profileHolder.target).observeProfile().observeOn(mainScheduler());
        // A third profile stream is peeked by dispatcher code 7 and switch-mapped by code 8. It is
        // then combined with account updates, and dispatcher code 9 gets each pair's result.
        Observable profileSwitch = Hooks.onStream(new StreamOperator(profilesForAccount, new EventDispatcher(this, 7), 5))
                .switchMap(new EventDispatcher(this, 8));
        Observable profileAccount = Observable.combine(profileSwitch, accountState.updates(), new DispatchFunction(0));
        Subscriber subscriber6 = new Subscriber(new EventDispatcher(this, 9), e);
        profileAccount.subscribe(subscriber6);

        // Session updates pass through distinct before dispatcher code 10 receives them.
        Observable sessionUpdates = getAppState().sessionUpdates.distinct(identity);
        Subscriber subscriber7 = new Subscriber(new EventDispatcher(this, 10), e);
        sessionUpdates.subscribe(subscriber7);

        ChatIndex chatIndex = ((EntryStore) cardStore.store).index;
        // Card entries added and removed are merged into one stream and observed on the main
        // thread.
        Observable entryChanges = Observable.merge(chatIndex.added, chatIndex.removed).observeOn(mainScheduler());
        Subscriber subscriber8 = new Subscriber(new EventDispatcher(this, 11), e);
        entryChanges.subscribe(subscriber8);

        DispatchWrapper store = addressStore;
        Observable addresses = store.observe(new ListFilterFunction(store, 0));
        // Addresses are peeked by dispatcher code 23, moved to the main thread, and peeked again
        // by DispatchFunction code 6.
        Observable addressEvents = Hooks.onStream(new PeekOperator(addresses, new EventDispatcher(this, 23), emptyConsumer, emptyAction))
                .observeOn(mainScheduler());
        Observable addressPeek = Hooks.onStream(new PeekOperator(addressEvents, new DispatchFunction(6), emptyConsumer, emptyAction));
        HttpRequest placesManager = savedPlacesManager;
        EventRelay placeChanges = (EventRelay) placesManager.changes;
        ArrayList savedPlaces = placesManager.savedPlaces();
        // Saved places are concatenated: the saved places held now are emitted first, then every
        // later change. Each place is combined with the address stream by DispatchFunction code 7.
        Observable places = Observable.combine(addressPeek, Observable.concat(Observable.fromIterable(savedPlaces), placeChanges), new DispatchFunction(7));
        // The combined places are mapped by a DispatchFunction given this presenter, then handled
        // by dispatcher code 12.
        Observable placesMapped = Hooks.onStream(new MappingOperator(places, new DispatchFunction(this), 3));
        Subscriber subscriber9 = new Subscriber(new EventDispatcher(this, 12), e);
        placesMapped.subscribe(subscriber9);

        Observable notifications = Observable.wrap(notificationStore.changes());
        Observable rideControllerUpdates = Observable.wrap(rideController.observe());
        // Notification changes and the mapped ride controller updates are combined by
        // DispatchFunction code 1 into label data, observed on the main thread.
        Observable labels = Observable.combine(
                notifications,
                Hooks.onStream(new MappingOperator(rideControllerUpdates, new ScreenMapper(17), 3)),
                new DispatchFunction(1)).observeOn(mainScheduler());
        Subscriber subscriber10 = new Subscriber(new EventDispatcher(this, 14), e);
        labels.subscribe(subscriber10);

        Observable notificationSource = notificationStore.source.changes();
        // The notification source's own changes are mapped by a gateway config mapper and
        // delivered on the main thread to dispatcher code 15.
        Observable notificationValues = Hooks.onStream(new MappingOperator(notificationSource, new GatewayConfigMapper(17), 3)).observeOn(mainScheduler());
        Subscriber subscriber11 = new Subscriber(new EventDispatcher(this, 15), e);
        notificationValues.subscribe(subscriber11);

        Observable summaryIntervals = ((SummaryHolder) summaryStore.store).summary.intervals;
        Subscriber subscriber12 = new Subscriber(new EventDispatcher(this, 16), e);
        summaryIntervals.subscribe(subscriber12);

        Observable summaryConfigs = ((SummaryHolder) summaryStore.store).summary.configs;
        Subscriber subscriber13 = new Subscriber(new EventDispatcher(this, 17), e);
        summaryConfigs.subscribe(subscriber13);

        // Fifteen disposables are collected: subscriber and subscriber1 through subscriber13, plus
        // the ride sync. All of them join the presenter's bag.
        Disposable[] subscriptions = {subscriber, subscriber1, rideSyncDisposable, subscriber2, subscriber3, subscriber4, subscriber5, subscriber6, subscriber7, subscriber8, subscriber9, subscriber10, subscriber11, subscriber12, subscriber13};
        disposables.addAll(subscriptions);
        actions.add(new BusyHandler(this, component));

        OrderStatusTracker orderStatus = sideEffects;
        // The tracker is attached once. Its subscriptions stay live until onDestroy clears its bag.
        if (orderStatus.attached) {
            return;
        }
        // Before the tracker is marked attached, every pending item in the workflow session's data
        // is tracked, in the iterator's order.
        AppState trackerState = orderStatus.presenter.getAppState();
        Iterator iterator = ((AppSession) ((StateContainer) ((OrderWorkflow) orderStatus.workflowHolder.workflow).container).session).data.pending.iterator();
        // The loop ends when the entry iterator reports no more entries.
        while (true) {
            EntryIterator entries = (EntryIterator) iterator;
            if (!entries.hasMore) {
                break;
            }
            orderStatus.track((PendingItem) entries.next());
        }
        orderStatus.attached = true;
        // From here on, the subscriptions go into the tracker's own bag instead of the
        // presenter's.
        DisposableBag trackerDisposables = orderStatus.disposables;

        Observable trackerEvents = trackerState.stateEvents;
        Subscriber statusSubscriber = new Subscriber(new OrderEventHandler(orderStatus, 2), e);
        trackerEvents.subscribe(statusSubscriber);

        // The workflow's status and steps are each observed, with order-event handler codes 6 and
        // 7.
        Observable workflowStatus = ((OrderWorkflow) orderStatus.workflowHolder.workflow).observeStatus();
        Subscriber workflowStatusSubscriber = new Subscriber(new OrderEventHandler(orderStatus, 6), e);
        workflowStatus.subscribe(workflowStatusSubscriber);

        Observable workflowSteps = ((OrderWorkflow) orderStatus.workflowHolder.workflow).observeSteps();
        Subscriber workflowStepsSubscriber = new Subscriber(new OrderEventHandler(orderStatus, 7), e);
        workflowSteps.subscribe(workflowStepsSubscriber);

        NavigationState navigation = orderStatus.navigation;
        Observable tasks = navigation.observeTasks();
        // Navigation tasks are filtered by ModeCallback code 27, mapped by the navigation's mapper
        // code 3, and peeked by ActionHandler code 1 before handler code 8 receives them.
        Observable tasksFiltered = Hooks.onStream(new StreamOperator(tasks, new ModeCallback(27), 5));
        Observable tasksMapped = Hooks.onStream(new MappingOperator(tasksFiltered, new NavigationMapper(navigation, 3), 1));
        Observable tasksHandled = Hooks.onStream(new PeekOperator(tasksMapped, new ActionHandler(1), emptyConsumer, emptyAction));
        Subscriber taskSubscriber = new Subscriber(new OrderEventHandler(orderStatus, 8), e);
        tasksHandled.subscribe(taskSubscriber);

        NavigationState navigation1 = orderStatus.navigation;
        Observable tasks1 = navigation1.observeTasks();
        Observable expanded = Hooks.onStream(new StreamOperator(tasks1, new ModeCallback(28), 5))
                .flatMap(new NavigationMapper(navigation1, 5), Integer.MAX_VALUE);
        Observable expandedMapped = Hooks.onStream(new MappingOperator(expanded, new ModeCallback(29), 3));
        Subscriber expandedSubscriber = new Subscriber(new OrderEventHandler(orderStatus, 9), e);
        expandedMapped.subscribe(expandedSubscriber);

        TaskSource taskSource = orderStatus.navigation;
        Observable sourceTasks = taskSource.observeTasks();
        Observable linked = Hooks.onStream(new StreamOperator(sourceTasks, new FunctionalAdapter(0), 5))
                .flatMap(new DeepLinkMapper(taskSource, 2), Integer.MAX_VALUE);
        Observable linkedMapped = Hooks.onStream(new MappingOperator(linked, new FunctionalAdapter(1), 3));
        // Linked tasks are filtered by the tracker's own handler code 10 before handler code 11
        // receives them.
        Observable linkedFiltered = Hooks.onStream(new StreamOperator(linkedMapped, new OrderEventHandler(orderStatus, 10), 5));
        Subscriber linkSubscriber = new Subscriber(new OrderEventHandler(orderStatus, 11), e);
        linkedFiltered.subscribe(linkSubscriber);

        NavigationState navigation2 = orderStatus.navigation;
        Observable tasks2 = navigation2.observeTasks();
        Observable pendingTasks = Hooks.onStream(new StreamOperator(tasks2, new TaskMapper(1), 5))
                .flatMap(new NavigationMapper(navigation2, 1), Integer.MAX_VALUE);
        // Pending tasks are peeked by mapper code 2. When this stream yields nothing, the
        // navigation's idle state is used instead.
        Observable pendingOrIdle = Hooks.onStream(new PeekOperator(pendingTasks, new NavigationMapper(navigation2, 2), emptyConsumer, emptyAction))
                .orIfEmpty(OptionalTask.wrap(navigation2.idleState));
        Subscriber pendingSubscriber = new Subscriber(new OrderEventHandler(orderStatus, 0), e);
        pendingOrIdle.subscribe(pendingSubscriber);

        NavigationState navigation3 = orderStatus.navigation;
        Observable tasks3 = navigation3.observeTasks();
        Observable startedTasks = Hooks.onStream(new StreamOperator(tasks3, new TaskMapper(0), 5));
        // Started tasks are filtered twice, by TaskMapper code 0 and then mapper code 6, and
        // expanded by mapper code 7.
        Observable activeTasks = Hooks.onStream(new StreamOperator(startedTasks, new NavigationMapper(navigation3, 6), 5))
                .flatMap(new NavigationMapper(navigation3, 7), Integer.MAX_VALUE);
        Subscriber activeSubscriber = new Subscriber(new OrderEventHandler(orderStatus, 1), e);
        activeTasks.subscribe(activeSubscriber);

        TaskSource taskSource1 = orderStatus.navigation;
        Observable sourceTasks1 = taskSource1.observeTasks();
        Observable supplied = Hooks.onStream(new StreamOperator(sourceTasks1, new ResultMapper(28), 5))
                .flatMap(new DeepLinkMapper(taskSource1, 0), Integer.MAX_VALUE);
        Observable suppliedMapped = Hooks.onStream(new MappingOperator(supplied, new ResultMapper(29), 3));
        // Supplied tasks are expanded by DeepLinkMapper code 0 and mapped twice, by ResultMapper
        // code 29 and then DeepLinkMapper code 1.
        Observable suppliedLinked = Hooks.onStream(new MappingOperator(suppliedMapped, new DeepLinkMapper(taskSource1, 1), 2));
        Subscriber suppliedSubscriber = new Subscriber(new OrderEventHandler(orderStatus, 5), e);
        suppliedLinked.subscribe(suppliedSubscriber);

        // Nine subscriptions go into the tracker's bag, so they end when onDestroy clears it, not
        // when the presenter's bag is emptied.
        trackerDisposables.addAll(statusSubscriber, workflowStatusSubscriber, workflowStepsSubscriber, taskSubscriber, expandedSubscriber, linkSubscriber, pendingSubscriber, activeSubscriber, suppliedSubscriber);
        // Runs after all tracker subscriptions exist.
        orderStatus.refresh();
    }

    @Override
    public final void onSettingChanged(SettingType type) {
        TripTracker trip = addressSearchHolder;
        if (trip != null && type == SettingType.TIMEZONE) {
            Long departure = (Long) ByteUtils.current(trip.departureTime);
            // A departure of zero or less means none is set, so nothing is shifted, but the new
            // offset is still stored below.
            if (departure > 0L) {
                // The set departure is shifted by the offset stored at the previous change, and
                // the result is pushed into the tracker's departure time.
                long shifted = TimeUtils.shift(departure, trip.offset);
                trip.departureTime.push(shifted);
            }
            // Stores the current offset, so the next time zone change shifts from it.
            trip.offset = Utils.timezoneOffset();
        }
    }

    @Override
    public final void inject(ScreenComponent module) {
        AppGraph app = module.app;
        // The router factory wraps the app component's router. getRouter builds each router from
        // it.
        routerFactory = new navigation.RouterFactory(module.appModule.appComponent.router());
        ConfigBundle config = app.configBundle();
        Hooks.checkProvided(config);
        PlacesPresenter placesPresenter = new PlacesPresenter(config);
        // The places presenter starts collapsed, with the payment, add-card and promo rows hidden.
        placesPresenter.expanded = false;
        SettingsScreen settingsScreen = (SettingsScreen) placesPresenter.screen;
        settingsScreen.paymentRow.setShown(false);
        ImageBinder imageBinder = settingsScreen.addCardRow;
        imageBinder.setShown(false);
        settingsScreen.promoRow.setShown(false);
        PlacesState placesState = placesPresenter.state();
        settingsScreen.shortcutList.setData(placesState.shortcuts());
        settingsScreen.shortcutButton.setClickListener(new IconBinder(placesPresenter, 0));
        SimpleViewBinder simpleViewBinder = settingsScreen.paymentRow;
        // The payment row gets its items, title and subtitle, and is then hidden again below, so
        // its content is ready when it is shown.
        simpleViewBinder.setData(placesState.paymentItems());
        simpleViewBinder.setText(placesState.paymentTitle());
        settingsScreen.paymentSubtitle.setText(placesState.paymentHint());
        settingsScreen.menuButton.setClickListener(new IconBinder(placesPresenter, 1));
        // The add-card row's title comes from the places presenter's strings, and its subtitle
        // from the places state. The row itself stays hidden.
        imageBinder.title.setText(placesPresenter.strings.get("MAP_CARD_ADD_CARD"));
        imageBinder.subtitle.setText(placesState.addCardHint());
        simpleViewBinder.setShown(false);
        TextBinder textBinder = settingsScreen.firstTabTitle;
        RegionSource regions = placesPresenter.regions;
        // Both tab titles are set to the current region's title.
        textBinder.setText(regions.current().title());
        settingsScreen.secondTabTitle.setText(regions.current().title());
        placesPresenter.imageLoader = new ImageLoader((ImageCache) module.imageCacheProvider.get());
        content = placesPresenter;
        // Its screen is the view model over the main screen's views, that the screen binds.
        binding = settingsScreen;
        addressStore = module.addressStore();

        SettingsStore placesSettings = app.settingsStore();
        Hooks.checkProvided(placesSettings);
        // The saved-places manager is assembled by hand from a saved-places loader wrapped in a
        // LazyValue, a new relay for its changes, and the settings store.
        HttpRequest http = new HttpRequest();
        SavedPlacesLoader placesLoader = new SavedPlacesLoader(http, 6);
        http.loader = new LazyValue(placesLoader);
        http.changes = new EventRelay();
        http.settings = placesSettings;
        savedPlacesManager = http;

        AppGraph payments = module.payments;
        cardStore = payments.cardStoreHolder();

        SettingsStore policySettings = app.settingsStore();
        Hooks.checkProvided(policySettings);
        StatusProvider statusProvider = (StatusProvider) app.statusProvider.get();
        Hooks.checkProvided(statusProvider);
        // The policy store combines a settings store with the status provider. Case 9 writes the
        // accepted flag into its settings.
        policyStore = new MultiTypeHolder(13, policySettings, statusProvider);

        RideProvider rideProvider = (RideProvider) module.rideProviderProvider.get();
        balanceStore = module.balanceModule.balanceStore();
        notificationStore = module.notificationStore();
        cardSession = module.cardSession();
        // paymentSession is the same object as cardSession, not a copy.
        paymentSession = cardSession;
        rideController = module.rideController();

        SettingsStore onboardingSettings = module.app.settingsStore();
        Hooks.checkProvided(onboardingSettings);
        // The onboarding settings feed configStore, which openWallet reads.
        configStore = new AnalyticsHolder(onboardingSettings, 0);
        accountState = module.accountState();

        AppSession appSession = (AppSession) app.appSessionProvider.get();
        SessionAdapter sessionAdapter = new SessionAdapter(appSession);
        PreferenceReader preferenceReader = (PreferenceReader) app.preferenceReaderProvider.get();
        ScreenDispatcher sessionDispatcher = new ScreenDispatcher(17, sessionAdapter, preferenceReader);
        // The session state wraps a dispatcher over the app session and the preference reader.
        sessionState = new DelegatingWrapper(sessionDispatcher, 26);

        TransitionHost transitionHost = module.uiModule.transitionHost();
        Hooks.checkProvided(transitionHost);
        addressController = transitionHost;

        SourceConfig sourceConfig = (SourceConfig) module.sourceProvider.get();
        SourceAdapter sourceAdapter = new SourceAdapter(sourceConfig, 25);
        RideStatusSource rideStatusSource = (RideStatusSource) module.rideStatusProvider.get();
        BusSource busSource = app.busSource();
        RideHolder rideHolder = new RideHolder(busSource);
        RideFormatter rideFormatter = app.rideFormatter();
        Hooks.checkProvided(rideFormatter);
        ImageLoader rideImages = new ImageLoader((ImageCache) module.imageCacheProvider.get());
        // rideSource joins the adapter, the status source, a ride holder over the bus source, the
        // formatter and its own image loader.
        rideSource = new DrawableTintHelper(sourceAdapter, rideStatusSource, rideHolder, rideFormatter, rideImages);

        AppSession navigationSession = (AppSession) module.sessionProvider.get();
        SettingsAdapter settingsAdapter = new SettingsAdapter(navigationSession);
        // The verticals pager starts not ready, with two empty labels. applyVerticals resets it to
        // this same state before each rebuild.
        PagerState frame = new PagerState(5);
        frame.ready = false;
        frame.firstLabel = new TripRequest(0);
        frame.secondLabel = new TripRequest(0);
        ScreenDispatcher verticalDispatcher = new ScreenDispatcher(5, settingsAdapter, frame);
        RideProvider rideProvider1 = (RideProvider) module.rideProviderProvider.get();
        AnimatedViewHolder rideAnimations = new AnimatedViewHolder(rideProvider1, 7);
        // The delivery controller gets this pager through its dispatcher, along with ride
        // animations over a second ride provider.
        deliveryController = new DeliveryController(9, verticalDispatcher, rideAnimations);

        QuoteSource quoteSource = app.quoteSource();
        Hooks.checkProvided(quoteSource);
        orderService = quoteSource;
        checkoutModel = module.checkoutModel();
        ImageCache imageCache = (ImageCache) module.imageCacheProvider.get();

        SummaryHolder summaryHolder = (SummaryHolder) payments.summaryProvider.get();
        Hooks.checkProvided(summaryHolder);
        summaryStore = new StoreHolder(summaryHolder, 18);

        SettingsStore labelSettings = app.settingsStore();
        Hooks.checkProvided(labelSettings);
        // The label storage counts badge showings in its own settings store.
        labelStorage = new CaptchaConfigHolder(labelSettings);

        NavigationState navigationState = (NavigationState) module.navigationProvider.get();
        walletRepository = module.walletRepository();
        profileHolder = module.profileHolder();
        rideSettingsHolder = app.rideSettingsHolder();
    }

    /**
     * Starts a fresh address search: the old tracker stops, the route is emptied, a new tracker
     * starts, the route gets its points, and the address flow begins.
     */
    public final void openAddressSearch(RoutePoint point) {
        addressSearchHolder.stop();
        RouteController router = navigationStack;
        ArrayList routerArrayList = (ArrayList) router.points;
        // Points are removed from the end, one call per point, until the list is empty.
        while (routerArrayList.size() > 0) {
            router.remove(routerArrayList.size() - 1);
        }
        ScreenNavigator navigator = components.screenNavigator;
        addressSearchHolder = new TripTracker(router, navigator);
        addressSearchHolder.start(null);
        GeoLocation dropoff = this.dropoffLocation;
        // With a known dropoff, the first point is a fixed location waypoint, and its address is
        // resolved by orderService from its coordinates. Example: a dropoff and a tapped saved
        // address give two points, the fixed dropoff first and the tapped point second.
        if (dropoff != null) {
            Waypoint waypoint = new Waypoint(PointType.LOCATION);
            waypoint.location = dropoff;
            OptionalTask resolved = orderService.resolve(GeoUtils.toCoordinates(this.dropoffLocation)).map(new ResultMapper(29));
            RoutePoint dropoffPoint = new RoutePoint(router, waypoint, resolved);
            dropoffPoint.fixed = true;
            router.add(dropoffPoint);
        } else {
            // Without a dropoff, the first point is empty, with no waypoint and no resolution.
            router.add(new RoutePoint(router, null, null));
        }
        if (point != null) {
            router.add(point);
        }
        // startAddressFlow checks the profile restriction, so a restricted profile gets the route
        // built and then only a notification.
        startAddressFlow();
    }

    /**
     * Like openAddressSearch, but the first point is always empty, and a preorder search screen is
     * opened through the flow controller instead of the address flow.
     */
    public final void openPreorderSearch(RoutePoint point) {
        addressSearchHolder.stop();
        RouteController router = navigationStack;
        ArrayList routerArrayList = (ArrayList) router.points;
        while (routerArrayList.size() > 0) {
            router.remove(routerArrayList.size() - 1);
        }
        addressSearchHolder = new TripTracker(router, components.screenNavigator);
        addressSearchHolder.start(null);
        router.add(new RoutePoint(router, null, null));
        if (point != null) {
            router.add(point);
        }
        // The restriction is checked after the route is built, so the route holds the new points
        // even when the search does not open.
        ProfileRestriction restriction = this.profileRestriction;
        if (restriction != null) {
            sendCommand(HomeCommand.NOTIFY_PROFILE_RESTRICTED, restriction);
            return;
        }
        TransitionHost controller = addressController;
        SearchRequest searchRequest = new SearchRequest();
        ScreenFactory screenFactory = new ScreenFactory(11, controller, searchRequest);
        OpenedScreenCallback resultCallback = new OpenedScreenCallback(controller, 6);
        OptionalTask order = ((FlowController) controller.flowController).start(this, screenFactory, resultCallback);
        ClearOperator clearOperator = new ClearOperator(28);
        // The search's result is mapped by ClearOperator code 28 and handled by dispatcher code 1.
        // The subscription joins the bag.
        Disposable[] subscriptions = {Hooks.onOptional(new MaybeMapOptional(order, clearOperator, 0)).subscribe(new EventDispatcher(this, 1), Callbacks.ERROR_CONSUMER, Callbacks.EMPTY_ACTION)};
        disposables.addAll(subscriptions);
    }

    /**
     * Rebuilds the delivery verticals from a search result. The pager's state is reset, entries
     * are added until one stops the loop, and the buttons are rebuilt.
     */
    public final void applyVerticals(VerticalResult searchResult) {
        DeliveryController holder = deliveryController;
        List entries = (List) searchResult.entries;
        EntityId paymentId = (EntityId) searchResult.paymentId;
        PagerState pagerState = (PagerState) ((ScreenDispatcher) holder.dispatcher).state;
        // Both verticals are cleared and both labels emptied, so any entry that is not added
        // leaves its slot empty.
        pagerState.ready = false;
        pagerState.firstVertical = null;
        pagerState.secondVertical = null;
        pagerState.firstLabel = new TripRequest(0);
        pagerState.secondLabel = new TripRequest(0);
        ArrayList verticals = new ArrayList<>();
        Iterator iterator = entries.iterator();
        // Stops at the first entry the settings report as final.
        while (iterator.hasNext() && !holder.addVertical((VerticalEntry) iterator.next(), null, null, paymentId, verticals)) {
        }
        updateRideButtons();
    }

    /** Ride results came for a payment id: the verticals are rebuilt from them, and the buttons shown again. */
    public final void processRideResults(app.common.ValuePair results) {
        applyVerticals(new VerticalResult(results.first, results.second));
    }

    /** Rebuilds the ride and delivery buttons and shows them with the preorder flag. */
    public final void refreshDeliveryState() {
        updateRideButtons();
        SelectionState buttonState = new SelectionState();
        buttonState.buttons = rideButtons;
        buttonState.preorder = isPreorder;
        sendCommand(HomeCommand.SETUP_RIDE_AND_DELIVERY_BUTTONS, buttonState);
    }

    /** The app asked for a refresh: the location is asked for again. */
    public final void reload() {
        requestLocation();
    }

    /**
     * Rebuilds the buttons and decides, for each vertical, whether its label and "new" badge show.
     * It counts badge showings, tracks each vertical's first showing, and sends the button setup.
     */
    public final void updateRideButtons() {
        rideButtons = deliveryController.buildButtons();
        // A label shows only when its text has characters, as Utils.hasText decides.
        this.showFirstLabel = Utils.hasText((String) ((TripRequest) ((PagerState) ((ScreenDispatcher) deliveryController.dispatcher).state).firstLabel).text);
        showSecondLabel = Utils.hasText((String) ((TripRequest) ((PagerState) ((ScreenDispatcher) deliveryController.dispatcher).state).secondLabel).text);
        boolean showFirst = this.showFirstLabel;
        boolean secondIsNew = false;
        HashSet shownKeys = this.shownLabelKeys;
        if (showFirst) {
            // The first vertical is read only when its label shows.
            VerticalType verticalType = (VerticalType) ((PagerState) ((ScreenDispatcher) deliveryController.dispatcher).state).firstVertical;
            CaptchaConfigHolder counter = this.labelStorage;
            String key = verticalType.toString();
            SettingsStore store = counter.store;
            int shownCount = store.getInt(key, 0);
            boolean firstIsNew;
            // The "new" label is shown until the vertical has been displayed five times.
            if (shownCount < 5) {
                // Example: a stored count of 4 is under five, so "5" is written and the badge
                // shows. On the next call 5 fails the test and the badge stays hidden.
                String newCount = String.valueOf(shownCount + 1);
                PrefStore prefs = store.prefs;
                prefs.editor.putString(key, newCount);
                // Any observer registered for this key hears the new count at once. When no relay
                // is registered, only the write happens.
                Emitter emitter = prefs.relays.get(key);
                if (emitter != null) {
                    emitter.onNext(Optional.ofNullable(newCount));
                }
                firstIsNew = true;
            } else {
                firstIsNew = false;
            }
            sendCommand(HomeCommand.SHOW_FIRST_VERTICAL_NEW_LABEL, firstIsNew);
            // Delivery_ButtonShow is tracked only the first time this presenter shows the
            // vertical.
            if (!shownKeys.contains(verticalType)) {
                shownKeys.add(verticalType);
                EventTracker.trackWith("Delivery_ButtonShow", new DeliveryEventParams(verticalType, 1));
            }
        }
        // The second vertical follows the same steps. secondIsNew stays false when its label has
        // no text or its count has reached five.
        if (showSecondLabel) {
            VerticalType verticalType = (VerticalType) ((PagerState) ((ScreenDispatcher) deliveryController.dispatcher).state).secondVertical;
            CaptchaConfigHolder counter = this.labelStorage;
            String key = verticalType.toString();
            SettingsStore store = counter.store;
            int shownCount = store.getInt(key, 0);
            if (shownCount < 5) {
                String newCount = String.valueOf(shownCount + 1);
                PrefStore prefs = store.prefs;
                prefs.editor.putString(key, newCount);
                Emitter emitter = prefs.relays.get(key);
                if (emitter != null) {
                    emitter.onNext(Optional.ofNullable(newCount));
                }
                secondIsNew = true;
            }
            sendCommand(HomeCommand.SHOW_SECOND_VERTICAL_NEW_LABEL, secondIsNew);
            if (!shownKeys.contains(verticalType)) {
                shownKeys.add(verticalType);
                EventTracker.trackWith("Delivery_ButtonShow", new DeliveryEventParams(verticalType, 1));
            }
        }
        // The setup goes out after the badges, whichever of them showed.
        SelectionState selectionState = new SelectionState();
        selectionState.preorder = isPreorder;
        selectionState.buttons = rideButtons;
        sendCommand(HomeCommand.SETUP_RIDE_AND_DELIVERY_BUTTONS, selectionState);
    }

    // What PresenterTask hands over once the main screen has loaded: the order to recreate, a
    // pending item, a payload from a push or a link, payment details from a link. The main
    // screen shows none of them (see README).
    public final void showOrder(app.api.OrderDetails order) {
    }

    public final void showPendingItem(PendingItem item) {
    }

    public final void handlePayload(incoming.IncomingPayload payload) {
    }

    public final void showPaymentDetails(payment.route.PaymentDetails details) {
    }

    /**
     * Opens the wallet. With an onboarding key stored, the wallet opens directly. Without one,
     * onboarding opens first, the onboarding runnable runs when it completes, and then the wallet
     * opens.
     */
    public final void openWallet() {
        String onboardingKey = configStore.settings.getString("ONBOARDING_WALLET_KEY", null);
        DisposableBag bag = disposables;
        if (onboardingKey != null) {
            TransitionHost transitionHost = addressController;
            // Both branches end with the same launch, AnimatorFactory code 3 with callback code 9.
            bag.addAll(transitionHost.launch(this, new AnimatorFactory(transitionHost, 3), new OpenedScreenCallback(transitionHost, 9)).start());
            return;
        }
        TransitionHost onboardingHost = addressController;
        CompletionTask onboarding = onboardingHost.launch(this, new AnimatorFactory(onboardingHost, 4), new OpenedScreenCallback(onboardingHost, 11));
        OnboardingRunnable onboardingRunnable = new OnboardingRunnable(this, 1);
        // The onboarding runnable is chained onto onboarding's completion, and the wallet launch
        // is started only after both.
        CompletionTask afterOnboarding = Hooks.onCompletion(new CompletionActionOperator(onboarding, onboardingRunnable, 0));
        TransitionHost walletHost = addressController;
        bag.addAll(afterOnboarding.andThen(walletHost.launch(this, new AnimatorFactory(walletHost, 3), new OpenedScreenCallback(walletHost, 9))).start());
    }

    public final void startAddressFlow() {
        // A restricted profile only notifies the screen. Otherwise a new flow is built with the
        // live-location relay and begun, and it replaces any earlier flow.
        ProfileRestriction serviceCallback = profileRestriction;
        if (serviceCallback != null) {
            sendCommand(HomeCommand.NOTIFY_PROFILE_RESTRICTED, serviceCallback);
            return;
        }
        ValueRelay locationRelay = liveLocationEnabled;
        profileFlow = ModuleFactory.create(this, this, new ActionConsumer(locationRelay, 23), components.screenNavigator);
        profileFlow.begin();
    }

    /** Opens the delivery vertical of the given service type, as {@link #openDelivery} does. */
    public final void openDeliveryWithRequest(app.api.ServiceType serviceType, BiFunction creator) {
        openDelivery(VerticalType.fromCode(serviceType.code), creator);
    }

    /**
     * Returns without doing anything when there is no app state. Otherwise it shows progress and
     * asks the creator for a request from the ride settings and the last known location.
     */
    public final void openDelivery(VerticalType verticalType, BiFunction creator) {
        if (getAppState() == null) {
            return;
        }
        RideSettings rideSettings = rideSettingsHolder.rideSettings();
        LocationSnapshot location = components.locationTracker.lastKnown();
        sendCommand(HomeCommand.SHOW_PROGRESS, Boolean.TRUE);
        // The creator must return a SingleTask, or the cast throws.
        SingleTask request = (SingleTask) creator.apply(rideSettings, location);
        OnboardingRunnable onFinished = new OnboardingRunnable(this, 0);
        // OnboardingRunnable code 0 is attached to the request through a delay operator.
        SingleTask guarded = Hooks.onSingle(new DelayOperator(request, onFinished, 2));
        PresenterCallback onSuccess = new PresenterCallback(15, this, verticalType);
        EventDispatcher onError = new EventDispatcher(this, 25);
        // The presenter callback receives a success together with the vertical type, and
        // dispatcher code 25 receives a failure.
        ConsumerSubscriber subscriber = new ConsumerSubscriber(1, onSuccess, onError);
        guarded.subscribe(subscriber);
        Disposable[] subscriptions = {subscriber};
        disposables.addAll(subscriptions);
    }

    /**
     * Subscribes anew to location updates. The updates are filtered, mapped through the permission
     * mapper, and joined with the permission check before dispatcher code 0 receives them.
     */
    public final void requestLocation() {
        EventRelay locationUpdates = components.locationUpdates;
        LocationPermissions permissions = locationPermissions;
        FunctionalAdapter locationFilter = new FunctionalAdapter(12);
        Observable filtered = Hooks.onStream(new StreamOperator(locationUpdates, locationFilter, 5));
        PermissionMapper permissionMapper = new PermissionMapper(permissions, 19);
        Observable mapped = Hooks.onStream(new MappingOperator(filtered, permissionMapper, 1));
        OptionalTask permissionCheck = permissions.checkPermission();
        // A null permission check fails at once with a NullPointerException reading "other is
        // null".
        Objects.requireNonNull(permissionCheck, "other is null");
        Observable checked = Hooks.onStream(new StreamOperator(mapped, permissionCheck, 6));
        EventDispatcher eventDispatcher = new EventDispatcher(this, 0);
        ErrorHandler errorHandler = Callbacks.ERROR_CONSUMER;
        Subscriber subscriber = new Subscriber(eventDispatcher, errorHandler);
        // The previous subscriber is disposed before it is replaced, so at most one location
        // subscription stays live. Each subscriber is still added to the bag.
        if (locationSubscriber != null) {
            DisposeHelper.dispose(locationSubscriber);
        }
        locationSubscriber = subscriber;
        checked.subscribe(subscriber);
        Disposable[] subscriptions = {subscriber};
        disposables.addAll(subscriptions);
    }

    /** The actions the main screen's views (and its side menu's rows) report through its view model. */
    @Override
    public final reactive.Observable<?> buildActions() {
        return ((SettingsScreen) binding).mainActions();
    }

    @Override
    public final void handleAction(Object action) {
        // A side menu row's event goes to the menu.
        if (action instanceof app.events.MenuEvent) {
            cartCoordinator.onEvent((app.events.MenuEvent) action);
        } else if (action instanceof PresenterAction) {
            onAction((PresenterAction) action);
        } else {
            super.handleAction(action);
        }
    }

    @Override
    public final void onAction(PresenterAction event) {
        TypedAction typedAction = (TypedAction) event;
        Enum type = typedAction.type;
        Object data = typedAction.payload;
        int ordinal = ((MainAction) type).ordinal();
        DisposableBag bag = disposables;
        // These stay null unless case 5 finds a payment id or case 7 finds a home or work place.
        List cardIds = null;
        Object placeCategory = null;
        switch (ordinal) {
            case 0:
                // Set before close, so getTransitionType already sees EXIT when the screen leaves.
                closeReason = NavigationAction.EXIT;
                close();
                return;
            case 1:
                {
                    EventTracker.track("Wallet_BalanceButton_Tap");
                    openWallet();
                    return;
                }
            case 2:
                {
                    EventTracker.track("Notification_OpenFromMain");
                    TransitionHost host = addressController;
                    // The action's payload must be the notification data to open.
                    NotificationData notification = (NotificationData) data;
                    bag.addAll(host.launch(this, new NotificationOpener(host, notification, 0), new NotificationCallback(host, 2)).start());
                    return;
                }
            case 3:
                {
                    EventTracker.track("Wallet_BalanceButton_Tap");
                    PaymentSelection topUpInfo = pendingRideRequest;
                    if (topUpInfo != null) {
                        // The selection's status is cleared first. Its top-up then passes through
                        // three steps handled by dispatcher codes 2, 3 and 4, a completion with
                        // code 5, and code 6 when done.
                        topUpInfo.status = null;
                        OptionalTask start = OptionalTask.just(topUpInfo);
                        OptionalTask step1 = Hooks.onOptional(new OptionalOperator(start, new EventDispatcher(this, 2), 0));
                        OptionalTask step2 = Hooks.onOptional(new OptionalOperator(step1, new EventDispatcher(this, 3), 0));
                        OptionalTask step3 = Hooks.onOptional(new OptionalOperator(step2, new EventDispatcher(this, 4), 0));
                        CompletionTask topUp = Hooks.onCompletion(new CompletionOperator(5, step3, new EventDispatcher(this, 5)))
                                .doOnDone(new EventDispatcher(this, 6));
                        ItemCondition alwaysTrue = Callbacks.ALWAYS_TRUE;
                        bag.addAll(Hooks.onCompletion(new CompletionOperator(3, topUp, alwaysTrue)).start());
                        return;
                    }
                    // Without a top-up selection, the plain wallet flow runs instead.
                    logger.warn("topUpInfo is null on top up wallet with debt.");
                    openWallet();
                    return;
                }
            case 5:
                {
                    TransitionHost host = addressController;
                    EntityId paymentId = ((EtaSubscription) accountState.delegate).holder.config.paymentId;
                    if (paymentId != null) {
                        // The cards screen gets a one-item list with the payment id, or null when
                        // the config has none.
                        cardIds = Collections.singletonList(paymentId);
                    }
                    bag.addAll(host.launch(this, new TransitionFactory(host, cardIds, 3), new OpenedScreenCallback(host, 3)).start());
                    return;
                }
            case 6:
                {
                    // The preorder flag picks the search. Both searches start with no extra point.
                    if (this.isPreorder) {
                        EventTracker.track("Oder_PreorderClick");
                        openPreorderSearch(null);
                        return;
                    }
                    EventTracker.track("Order_WhereyougoClick");
                    openAddressSearch(null);
                    return;
                }
            case 7:
                {
                    UiEvent uiEvent = (UiEvent) data;
                    if (uiEvent instanceof ScreenDataEvent) {
                        PlaceKind placeType = ((ScreenDataEvent) uiEvent).payload;
                        int typeOrdinal = placeType.ordinal();
                        // Place kind ordinal 0 tracks the add-new event with source 1, ordinal 1
                        // the add-home event with source 2, and ordinal 2 the add-work event with
                        // source 3. Other ordinals track nothing but still open the picker.
                        if (typeOrdinal != 0) {
                            if (typeOrdinal != 1) {
                                if (typeOrdinal == 2) {
                                    EventTracker.trackAction("ca_main_address_carousel_add_work_click");
                                    DeliveryTracker.trackAddressSource(3);
                                }
                            } else {
                                EventTracker.trackAction("ca_main_address_carousel_add_home_click");
                                DeliveryTracker.trackAddressSource(2);
                            }
                        } else {
                            EventTracker.trackAction("ca_main_address_carousel_add_new_click");
                            DeliveryTracker.trackAddressSource(1);
                        }
                        TransitionHost host = addressController;
                        ScreenFactory screenFactory = new ScreenFactory(12, host, placeType);
                        OpenedScreenCallback resultCallback = new OpenedScreenCallback(host, 10);
                        // The picker result is mapped by ClearOperator code 29, handed to the
                        // presenter callback with the place kind, and dispatcher code 29 runs when
                        // it is done.
                        OptionalTask picked = OptionalTask.wrap(((FlowController) host.flowController).open(this, screenFactory, resultCallback));
                        ClearOperator clearOperator = new ClearOperator(29);
                        OptionalTask cleared = Hooks.onOptional(new OptionalOperator(picked, clearOperator, 0));
                        PresenterCallback placeCallback = new PresenterCallback(16, this, placeType);
                        Observable afterPick = Hooks.onOptional(new OptionalOperator(cleared, placeCallback, 0))
                                .whenDone(new EventDispatcher(this, 29))
                                .toStream();
                        HttpRequest placesManager = savedPlacesManager;
                        int categoryOrdinal = placeType.ordinal();
                        // Only ordinal 1 (HOME) and ordinal 2 (WORK) map to a shape. Any other
                        // kind leaves placeCategory null.
                        if (categoryOrdinal != 1) {
                            if (categoryOrdinal == 2) {
                                placeCategory = ShapeType.WORK;
                            }
                        } else {
                            placeCategory = ShapeType.HOME;
                        }
                        CompletionTask clearPlace;
                        // Without a shape an already completed task is used, so the picker chain
                        // runs either way. With one, the stored place of that shape is cleared
                        // first.
                        if (placeCategory == null) {
                            clearPlace = Hooks.onCompletion(CompletedTask.INSTANCE);
                        } else {
                            MultiTaskRunnable clearTask = new MultiTaskRunnable(6, placesManager, placeCategory);
                            clearPlace = Hooks.onCompletion(new CallableCompletion(clearTask, 2));
                        }
                        // andThenStream runs the clear before the picker's stream, and the result
                        // joins the bag.
                        bag.addAll(clearPlace.andThenStream(afterPick).start());
                        return;
                    }
                    if (uiEvent instanceof PaymentDataEvent) {
                        SuggestedAddress address = ((PaymentDataEvent) uiEvent).address;
                        // indexOf gives -1 when the list does not hold the address, and that value
                        // is tracked as it is.
                        int indexOf = predefinedAddresses.indexOf(address);
                        EventTracker.trackWith("Order_DropoffPredefinedClick", new IndexParams(indexOf, 1));
                        // A recent address tracks source 5, and any other address tracks the saved
                        // event with source 4.
                        if (address.source instanceof RecentSource) {
                            EventTracker.trackAction("ca_main_address_carousel_recent_click");
                            DeliveryTracker.trackAddressSource(5);
                        } else {
                            EventTracker.trackAction("ca_main_address_carousel_saved_click");
                            DeliveryTracker.trackAddressSource(4);
                        }
                        Waypoint waypoint = address.waypoint;
                        // The tapped address's waypoint becomes a route point, which becomes the
                        // second point of the chosen search.
                        RoutePoint point = navigationStack.pointFor(waypoint);
                        if (this.isPreorder) {
                            openPreorderSearch(point);
                            return;
                        }
                        openAddressSearch(point);
                    }
                    // UI events of other types do nothing.
                    break;
                }
            case 8:
                {
                    // The result goes to the permissions first. Then the pending action, if any,
                    // runs once and is cleared.
                    locationPermissions.onResult((PermissionResult) data);
                    Runnable action = this.pendingAction;
                    if (action != null) {
                        action.run();
                        this.pendingAction = null;
                        return;
                    }
                    break;
                }
            case 9:
                {
                    SettingsStore policySettings = (SettingsStore) policyStore.settings;
                    // Stores the string "true" under locationPolicyAccepted and notifies any
                    // observer registered for that key.
                    String accepted = String.valueOf(true);
                    PrefStore prefs = policySettings.prefs;
                    prefs.editor.putString("locationPolicyAccepted", accepted);
                    Emitter emitter = prefs.relays.get("locationPolicyAccepted");
                    if (emitter != null) {
                        emitter.onNext(Optional.ofNullable(accepted));
                    }
                    // Every call subscribes to location updates again, replacing the previous
                    // subscription.
                    requestLocation();
                    return;
                }
            case 10:
                {
                    // Case 10 opens the second vertical with DispatchFunction2 code 1, and case 11
                    // opens the first with code 0. Each tracks Delivery_Open before opening.
                    VerticalType second = (VerticalType) ((PagerState) ((ScreenDispatcher) deliveryController.dispatcher).state).secondVertical;
                    EventTracker.trackWith("Delivery_Open", new DeliveryEventParams(second, 0));
                    openDelivery((VerticalType) ((PagerState) ((ScreenDispatcher) deliveryController.dispatcher).state).secondVertical, new DispatchFunction2(this, 1));
                    return;
                }
            case 11:
                {
                    VerticalType first = (VerticalType) ((PagerState) ((ScreenDispatcher) deliveryController.dispatcher).state).firstVertical;
                    EventTracker.trackWith("Delivery_Open", new DeliveryEventParams(first, 0));
                    openDelivery((VerticalType) ((PagerState) ((ScreenDispatcher) deliveryController.dispatcher).state).firstVertical, new DispatchFunction2(this, 0));
                    return;
                }
            default:
                break;
        }
    }

    @Override
    public final Router getRouter() {
        // Builds a new router on each call from the factory that inject made, so it must not be
        // called before inject.
        return routerFactory.create(this);
    }

    @Override
    public final TransitionType getTransitionType() {
        // Any close reason other than EXIT, including none, gives the right-to-left transition.
        if (closeReason == NavigationAction.EXIT) {
            return TransitionType.DEFAULT_SYSTEM;
        }
        return TransitionType.RIGHT_TO_LEFT;
    }

    /** Once the screen's views are bound, its map, when ready, is handed to the map's model (its my-location button). */
    @Override
    public void bindScreen(Object activity) {
        // The base binding runs first. The activity must be a PlacesMapHost, or the cast throws.
        super.bindScreen(activity);
        ((mainscreen.PlacesMapHost) activity).attachMapState(new app.marker.MapStateConsumer(rideSelector::bind));
    }

    @Override
    public final void onDestroy() {
        Subscriber subscriber = disposable;
        DisposeHelper.dispose(subscriber);
        addressSearchHolder.stop();
        // The tracker is stopped before its field is nulled, so its work ends before the reference
        // is dropped.
        addressSearchHolder = null;
        rideSelector.release();
        RouteController router = navigationStack;
        ArrayList navigationStackArrayList = (ArrayList) router.points;
        while (navigationStackArrayList.size() > 0) {
            // The route is emptied from its last point back, as in the searches.
            router.remove(navigationStackArrayList.size() - 1);
        }
        cartCoordinator.detach();
        // Ends the nine subscriptions that the order status tracker got on its first start.
        sideEffects.disposables.clear();
        // The base destroy runs last, after every part owned here is released.
        super.onDestroy();
    }
}

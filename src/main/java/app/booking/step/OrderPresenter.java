/*
 * Runs the order-form step of a booking. It listens to the order context's quote, pickup time,
 * payment methods, availability, notices and vehicle events, keeps its own record of the chosen
 * service class and payment, and turns that into OrderFormCommand shows on the screen. handleState
 * wires the collaborators from the module and must run before onStart, which subscribes to the
 * context's streams and adds each subscription to disposables. User intents arrive in handleAction
 * and lead to address pickers, follow-up screens, a service-class selection or the payment check
 * in validatePaymentAndConfirm. That check either asks for a destination or a card, or calls
 * navigator.onContinue. onServiceClassSelected is the main state change: it stores the class and
 * its tariffs in the fields, orderContext and selectionState, resolves a payment method, then
 * refreshes the class list, high demand, the fee flag and notices; onStop clears the panel and the
 * context's selection.
 */
package app.booking.step;

import com.google.android.gms.internal.measurement.b4_2;

import picker.AddressPickerMode;

import bytes.ByteUtils;

import address.AddressField;
import address.AddressHistory;
import address.AddressRepository;
import address.StopLimits;

import app.order.ui.DestinationError;
import app.order.ui.OrderFormCommand;
import app.order.ui.OrderOptionsInfo;
import app.order.ui.ServiceClassesInfo;
import app.order.ui.WaypointsInfo;

import app.callbacks.PaymentOptionsResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import operators.StreamOperator;
import operators.MappedObservable;
import operators.PeekOperator;

import analytics.DelegatingAdapter;

import app.model.AccountKey;
import app.model.Amount;
import model.PricingContext;
import app.model.Waypoint;

import app.work2.ClassResolver;

import app.filter2.DispatchFunction;
import app.filter2.ProgressAction;
import app.filter2.WalletAvailabilityMapper;
import app.filter2.WalletHandler;

import orderflow.AddCardScreenRequest;
import app.factory.NavigatorCallback;
import orderflow.OrderNavigator;
import orderflow.PreorderCallback;
import app.navigation.OpenedScreenCallback;
import app.factory.ResultMapper;
import orderflow.ScreenRequest;

import app.core2.ClickHandler;
import app.core2.MultiTypeHolder;
import core.OrderStatusStore;

import app.features.FeatureFlags;
import app.api.FeeValue;
import app.api.NoticeType;
import api.OrderLimits;
import app.api.PaymentMethod2;
import app.api.PaymentType;
import api.ServiceClassId;
import app.api.Tariff;
import app.api.ExtendedTariff;
import app.api.TariffMessage;

import reactive.Completion;
import reactive.Maybe;
import reactive.Observable;
import reactive.Single;

import marker.EtaRow;
import app.marker.RouteItem;

import availability.ContextCombiner;
import app.api.CardInfo;
import cards.CardStore;
import app.util4.CollectionUtils;
import app.util4.Converters;
import app.util4.KeyValuePair;
import app.serviceclass.ServiceClass;
import completable.CompletableOperator;
import app.dispatch10.BusSessionHolder;
import c70.Consumer;
import app.settings2.SettingsHolder;
import app.di.AppComponent;
import combiners.QuoteFunction;
import bindings.BoundFunction;
import delegates.DelegateList;
import details.TripDetails;
import disposables.CompositeDisposable;
import a70.Disposable;
import edits.WaypointConsumer;
import app.core.ErrorHandler;
import app.tracking2.EventParams;
import events.EventBus;
import fees.FeeGroup;
import app.form2.FormState;
import functions.EmptyAction;
import functions.Functions;
import hooks.Hooks;
import icons.IconFont;
import app.events.OrderEditEvent;
import app.events.OrderEditAction;
import labels.TimeLabel;
import lambdas.KeyMappingFunction;
import flowcontrol.ScreenLauncher;
import logging.Logger;
import mappers.PreorderMapper;
import operators.ObservableMapper;
import maybes.MappedMaybe;
import metrics.Metrics;
import c70.Action;
import arch.TypedAction;
import mvi.PresenterDependencies;
import navigation.Direction;
import notices.TariffNotices;
import observers.CallbackObserver;
import observers.Subscriber;
import optionfilters.OptionFilter;
import optionmappers.PaymentOptionMapper;
import ordering.OrderContext;
import panel.OrderPanelAdapter;
import paymentcards.Card;
import paymentoptions.PaymentOption;
import paymentprefs.PaymentPreferences;
import paymentresolver.PaymentMethodResolver;
import app.holder.DispatchHolder;
import payrules.PaymentRules;
import pickup.PickupFilter;
import predicates.ThrowingPredicate;
import app.presenter.ScreenPresenter;
import orderhelpers.OrderHelpers;
import quote.QuoteState;
import quote.TariffSupplier;
import app.route2.RouteController;
import app.route.RoutePoint;
import schedule.PickupTimeValidator;
import schedule.ScheduleState;
import app.ui2.ScreenArgs;
import screenmodel.HighDemandStrings;
import app.factory.ScreenFactory;
import screens.ServiceClassScreenFactory;
import app.services.ServiceProvider;
import serviceclasses.ServiceClassRepository;
import app.ride.session.SessionHolder;
import settings.FlagSource;
import settings.LogErrorHandler;
import singles.SingleFallback;
import singles.SingleFlatten;
import singleops.SingleTransform;
import subjects.ChangeListener;
import subjects.ValueSubject;
import app.presenter2.PairFactory;
import ui.tint.DrawableTintHelper;
import app.tracking2.ActionConsumer;
import tracking.CountParams;
import tracking.Tracker;
import app.order.TripResultCallback;
import updates.SelectionUpdate;
import vehicles.OptionKeyMapper;
import app.api.VehicleClass;
import vehicles.VehicleClasses;
import encoding.AnimatedViewHolder;
import viewholders.SettingsWrapper;
import wallet.WalletPredicate;
import widgets.LabelView;
import app.wiring.AppModule;

public final class OrderPresenter extends checkout.BaseOrderPresenter {
    /**
     * Wraps the address repository and is set in handleState; onStart switch-maps each quote and
     * pickup-time pair through a function bound to it.
     */
    public AnimatedViewHolder addressSource;
    /**
     * Its cardStore cache holds the saved cards that validatePaymentAndConfirm searches, and its
     * observe() stream is combined with availability changes in onStart.
     */
    public DispatchHolder paymentState;
    /**
     * Holds the card groups read when a card method is resolved; the entity ids of its active
     * cards become the context's card ids.
     */
    public MultiTypeHolder paymentSelection;
    /**
     * The updates of its source pass through a WalletAvailabilityMapper built on selectionState in
     * onStart.
     */
    public OrderStatusStore orderStore;
    /**
     * Supplies the card source, the saved preferences and priorityOrder that
     * onServiceClassSelected uses to choose a payment method when the user has not picked one.
     */
    public PaymentMethodResolver paymentResolver;
    /**
     * Observed in onStart as the third input of the combined service-class data stream.
     */
    public ServiceClassRepository serviceClassSource;
    /**
     * Created fresh in handleState and bound into the mapping of quote and pickup pairs in
     * onStart.
     */
    public EventBus eventBus;
    public PaymentOptionsResolver routeProvider;
    /**
     * Its resolve(context) supplies the card ids set on the context for the second payment type
     * that onServiceClassSelected handles after resolution.
     */
    public ClassResolver applePayHelper;
    /**
     * Opens every follow-up screen and address picker; each returned stream is subscribed and kept
     * in disposables.
     */
    public OrderNavigator orderInteractor;
    /**
     * Its flags give isFeatureEnabled in the constructor and, in onStart, whether distinct pickup
     * updates are followed; handleState replaces it with a fresh instance from the module.
     */
    public DelegatingAdapter configHolder;
    /**
     * Wraps StopLimits built on the session; updateWaypoints reads maxStops through its target.
     */
    public AnimatedViewHolder timeSource;
    /** The session whose texts and formats the order's labels use; set in handleState. */
    public SessionHolder sessionHolder;
    /** Tells whether this screen is active when a selection arrives. */
    public final ActivityTracker activityTracker = new ActivityTracker();
    public Subscriber lifecycleObserver;
    /**
     * When true, updateWaypoints never offers to add a stop, whatever the stop limit allows.
     */
    public boolean suppressWaypoints;
    /**
     * Starts as null; passed as it stands to ServiceClassesInfo and to the service-class details
     * screen.
     */
    public PricingContext pricingContext;
    /**
     * Each entry is a KeyValuePair of a ServiceClass and its tariff list; the service-class intents pass
     * indexes into this list.
     */
    public List serviceClasses;
    /**
     * The tariff list of the selected class, compared by option keys in onServiceClassSelected so
     * that a reselection that changes nothing returns early.
     */
    public List selectedOptions;
    /**
     * True when the selected class's tariffs give at least one payment method after filtering;
     * decides whether the payment intent opens method selection or the add-card flow.
     */
    public boolean hasAvailableMethods;
    /**
     * Gates the preorder intent; while false, that intent only shows the dialog about instant
     * orders.
     */
    public boolean preorderAllowed;
    /**
     * Told onContinue when the payment check passes or when the continue intent arrives.
     */
    public final OrderFlowListener navigator;
    public final ChangeListener changes = new ChangeListener();
    /**
     * This map and the next are looked up by selectedVehicleClass; a missing entry reads as no
     * high demand and no notices.
     */
    public final HashMap highDemandInfo = new HashMap<>();
    public final HashMap tariffNotices = new HashMap<>();
    /**
     * Passed whole to ServiceClassesInfo together with highDemandInfo.
     */
    public final HashMap serviceClassInfo = new HashMap<>();
    /**
     * The notices stream feeds it in onStart; the wallet check and the service-class details
     * screen read pickup times from it.
     */
    public final ValueSubject pickupTimeSubject = ValueSubject.create();
    /**
     * Holds the current selection as onServiceClassSelected writes and reads it: primary maps a
     * tariff id to its payment options, tertiary holds fee groups, quaternary the vehicle class
     * and senary the tariffs.
     */
    public final DrawableTintHelper selectionState = new DrawableTintHelper(5);
    public final OrderContext orderContext;
    /**
     * Read once from the flags in the constructor and handed to each ServiceClassesInfo.
     */
    public final boolean isFeatureEnabled;
    /**
     * The same controller as orderContext.waypoints; the size of its items is the number of route
     * points.
     */
    public final RouteController waypoints;
    public final OrderPanelAdapter orderPanel;
    /**
     * Null until a class is chosen or restored from orderContext.serviceClass; it is the key for
     * the demand and notice maps.
     */
    public VehicleClass selectedVehicleClass;
    /**
     * True when the context already carried payment methods at construction; the next selection
     * then keeps those methods instead of resolving a new one, and clears this flag.
     */
    public boolean isRefreshingPayments;

    /** The wallet's side of the server, from the module the presenter was started with. */
    public final wallet.WalletApi walletApi() {
        return context.component.module.coreComponent.walletApi();
    }

    public OrderPresenter(OrderFlowListener navigator, ServiceProvider serviceProvider, OrderContext orderContext, flow.FlowNode previousStep) {
        super(serviceProvider);
        this.navigator = navigator;
        itemFactory = new PairFactory(10);
        transitionDirection = Direction.LEFT_TO_RIGHT;
        this.orderContext = orderContext;
        configHolder = context.component.module.createSettingsScreen();
        this.isFeatureEnabled = ((FeatureFlags) ((FlagSource) configHolder.source).holder.flags).featureEnabled;
        this.waypoints = orderContext.waypoints;
        this.orderPanel = new OrderPanelAdapter(waypoints, orderContext.panelUpdates);
        // orderContext.serviceClass holds an Optional; an empty one leaves no class selected, so
        // the first selection is not tracked as a change.
        this.selectedVehicleClass = (VehicleClass) ((Optional) ByteUtils.valueOf(orderContext.serviceClass)).orElse(null);
        // A non-empty restored payment-method list makes the next service-class selection skip
        // payment resolution once.
        this.isRefreshingPayments = !((List) ByteUtils.valueOf(orderContext.paymentMethods)).isEmpty();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The trip callback and the order panel join the view delegates, so they receive view
        // events along with the others.
        ActionConsumer actionConsumer = new ActionConsumer(26);
        TripResultCallback tripCallback = new TripResultCallback(actionConsumer, 1);
        DelegateList delegates = viewDelegates;
        delegates.add(tripCallback);
        delegates.add(orderPanel);
        OrderContext context = orderContext;
        // Raw quote updates go straight to a WalletHandler on this presenter.
        Observable quoteUpdates = context.quote;
        WalletHandler quoteHandler = new WalletHandler(this, 13);
        ErrorHandler onError = Functions.ON_ERROR;
        EmptyAction onComplete = Functions.EMPTY_ACTION;
        Subscriber quoteSubscriber = new Subscriber(quoteHandler, onError);
        quoteUpdates.subscribe(quoteSubscriber);
        // Order store updates are mapped by a WalletAvailabilityMapper built on selectionState
        // before their handler sees them.
        Observable storeUpdates = Observable.wrap(orderStore.source.observe());
        DrawableTintHelper selection = selectionState;
        WalletAvailabilityMapper selectionMapper = new WalletAvailabilityMapper(selection);
        Subscriber storeSubscriber = new Subscriber(selectionMapper, onError);
        storeUpdates.subscribe(storeSubscriber);
        Observable quoteUpdates2 = context.quote;
        ValueSubject pickupTimes = context.pickupTime.subject;
        PickupFilter pickupFilter = new PickupFilter(0);
        // Pickup times pass through PickupFilter and distinctUntilChanged with the identity key,
        // so a repeated pickup time does not emit the pair with the latest quote again.
        Observable filteredPickupTimes = Hooks.onObservable(new MappedObservable(pickupTimes, pickupFilter, 3));
        KeyMappingFunction identity = Functions.IDENTITY;
        Observable quoteWithPickup = Observable.combineLatest(quoteUpdates2, filteredPickupTimes.distinctUntilChanged(identity), new QuoteFunction(6));
        EventBus bus = eventBus;
        BoundFunction busMapper = new BoundFunction(bus, 22);
        // Each quote and pickup pair is mapped through a function bound to eventBus before its
        // handler runs.
        Observable mappedQuotes = Hooks.onObservable(new MappedObservable(quoteWithPickup, busMapper, 3));
        WalletHandler mappedHandler = new WalletHandler(this, 14);
        Subscriber mappedSubscriber = new Subscriber(mappedHandler, onError);
        mappedQuotes.subscribe(mappedSubscriber);
        Observable quoteUpdates3 = context.quote;
        QuoteFunction quoteMapper = new QuoteFunction(5);
        // Quotes are also mapped on their own by a QuoteFunction for a separate handler.
        Observable mappedQuotes2 = Hooks.onObservable(new MappedObservable(quoteUpdates3, quoteMapper, 3));
        WalletHandler mappedHandler2 = new WalletHandler(this, 15);
        Subscriber mappedSubscriber2 = new Subscriber(mappedHandler2, onError);
        mappedQuotes2.subscribe(mappedSubscriber2);
        Observable quoteUpdates4 = context.quote;
        ValueSubject pickupTimes2 = context.pickupTime.subject;
        PickupFilter pickupFilter2 = new PickupFilter(0);
        Observable quoteWithPickup2 = Observable.combineLatest(quoteUpdates4, Hooks.onObservable(new MappedObservable(pickupTimes2, pickupFilter2, 3)).distinctUntilChanged(identity), new QuoteFunction(6));
        AnimatedViewHolder addresses = addressSource;
        // With switchMap, only the address lookup for the newest quote and pickup pair stays
        // subscribed; a newer pair drops the older lookup.
        Observable addressUpdates = quoteWithPickup2.switchMap(new BoundFunction(addresses, 23));
        WalletHandler addressHandler = new WalletHandler(this, 16);
        Subscriber addressSubscriber = new Subscriber(addressHandler, onError);
        addressUpdates.subscribe(addressSubscriber);
        // Panel updates and vehicle events each go to their own WalletHandler.
        Observable panelUpdates = context.panelUpdates;
        WalletHandler panelHandler = new WalletHandler(this, 17);
        Subscriber panelSubscriber = new Subscriber(panelHandler, onError);
        panelUpdates.subscribe(panelSubscriber);
        Observable vehicleEvents = Observable.wrap(context.vehicleEvents.updates);
        WalletHandler vehicleHandler = new WalletHandler(this, 18);
        Subscriber vehicleSubscriber = new Subscriber(vehicleHandler, onError);
        vehicleEvents.subscribe(vehicleSubscriber);
        Observable notices = (Observable) context.noticesSource.get();
        Observable highDemand = Observable.wrap(context.highDemand.updates);
        DispatchFunction highDemandMapper = new DispatchFunction(14);
        // Notices are combined with the mapped high-demand updates, and
        // startWith(Optional.empty()) gives the combined stream a first value before any notice
        // arrives.
        Observable noticesWithDemand = Observable.combineLatest(notices, Hooks.onObservable(new MappedObservable(highDemand, highDemandMapper, 3)), new DispatchFunction(10)).startWith(Optional.empty());
        ValueSubject pickupSubject = pickupTimeSubject;
        BoundFunction pickupSink = new BoundFunction(pickupSubject, 21);
        Consumer noOp = Functions.EMPTY_CONSUMER;
        // PeekOperator runs a function bound to pickupTimeSubject on each combined value on its
        // way through.
        Observable trackedNotices = Hooks.onObservable(new PeekOperator(noticesWithDemand, pickupSink, noOp, onComplete));
        ValueSubject paymentMethods = context.paymentMethods.subject;
        DispatchFunction methodsMapper = new DispatchFunction(12);
        // Notices, the mapped payment methods and the service-class source together form the data
        // that the service-class handler receives.
        Observable serviceClassData = Observable.combineThree(trackedNotices, Hooks.onObservable(new MappedObservable(paymentMethods, methodsMapper, 3)), serviceClassSource.observe(), new DispatchFunction(13));
        WalletHandler serviceClassHandler = new WalletHandler(this, 9);
        Subscriber serviceClassSubscriber = new Subscriber(serviceClassHandler, onError);
        serviceClassData.subscribe(serviceClassSubscriber);
        // Availability changes are combined with the payment state through a ContextCombiner built
        // on the order context.
        Observable availability = Observable.combineLatest(context.availability.changes, paymentState.observe(), new ContextCombiner(context, 2));
        WalletHandler availabilityHandler = new WalletHandler(this, 10);
        Subscriber availabilitySubscriber = new Subscriber(availabilityHandler, onError);
        availability.subscribe(availabilitySubscriber);
        Observable pickupUpdates = context.pickupTime.subject;
        WalletHandler pickupHandler = new WalletHandler(this, 11);
        Subscriber pickupSubscriber = new Subscriber(pickupHandler, onError);
        pickupUpdates.subscribe(pickupSubscriber);
        // All ten subscriptions join disposables, so they are held and disposed as one group.
        Disposable[] subscriptions = {quoteSubscriber, storeSubscriber, mappedSubscriber, mappedSubscriber2, addressSubscriber, panelSubscriber, vehicleSubscriber, serviceClassSubscriber, availabilitySubscriber, pickupSubscriber};
        CompositeDisposable composite = disposables;
        composite.add(subscriptions);
        // The extra subscription to distinct pickup times is made only when the
        // pickupUpdatesEnabled flag is on, and it joins disposables on its own.
        if (((FeatureFlags) ((FlagSource) configHolder.source).holder.flags).pickupUpdatesEnabled) {
            ValueSubject pickupTimes3 = context.pickupTime.subject;
            PickupFilter pickupFilter3 = new PickupFilter(0);
            Observable distinctPickups = Hooks.onObservable(new MappedObservable(pickupTimes3, pickupFilter3, 3)).distinctUntilChanged(identity).distinctUntilChanged(identity);
            WalletHandler distinctHandler = new WalletHandler(this, 12);
            Subscriber distinctSubscriber = new Subscriber(distinctHandler, onError);
            distinctPickups.subscribe(distinctSubscriber);
            composite.add(distinctSubscriber);
        }
        // A scheduled order whose stored pickup time fails validation against its start addresses
        // is flagged as soon as the screen starts, just as the confirm intent checks it before
        // payment.
        if (OrderHelpers.isScheduled(context)) {
            Long pickupTime = (Long) ByteUtils.valueOf(context.pickupTime);
            LinkedList startAddresses = OrderHelpers.getStartAddresses(context);
            ScheduleState schedule = new ScheduleState(context, startAddresses);
            if (!new PickupTimeValidator(schedule).isValid(pickupTime)) {
                show(OrderFormCommand.SHOW_NON_EXISTENT_PICKUP_TIME);
            }
        }
    }

    @Override
    public final void handleState(AppModule module) {
        // The screen presenter is built from the module's preferences provider and is configured
        // below before it becomes stateHolder.
        PresenterDependencies dependencies = module.appComponent.providePrefsProvider();
        Hooks.checkNotNull(dependencies);
        ScreenPresenter presenter = new ScreenPresenter(dependencies, 4);
        HighDemandStrings viewModel = presenter.viewModel();
        FormState screenView = (FormState) presenter.view;
        // The stops row, the high-demand button, the cancel label and the time label all start
        // hidden.
        screenView.stopsRow.setVisible(false);
        LabelView nameField = screenView.nameField;
        IconFont iconFont = presenter.iconFont;
        nameField.setGlyph(iconFont.glyph("ARROW_LEFT"));
        nameField.setText(presenter.strings.get().backText());
        LabelView highDemandInfoButton = screenView.highDemandInfoButton;
        highDemandInfoButton.setVisible(false);
        highDemandInfoButton.setGlyph(iconFont.glyph("HIGH_DEMAND"));
        screenView.formAdapter.setText(viewModel.formText());
        screenView.cancelLabel.setVisible(false);
        screenView.setPickupButton.setGlyph(viewModel.setPickupText());
        screenView.addStopOnDestination.setText(viewModel.addStopOnDestinationText());
        screenView.noteField.setGlyph(viewModel.noteFieldText());
        screenView.serviceClassList.setOnClickListener(new ClickHandler(presenter, 21));
        screenView.timeLabel.setVisible(false);
        presenter.settings = module.settingsHolder.get();
        // The route's points are named as the other route screens name them.
        presenter.addressFormatter = (formatting.AddressFormatter) module.accountProvider.get();
        stateHolder = presenter;
        AddressHistory addressHistory = (AddressHistory) module.uploadProvider.get();
        AddressRepository addressRepository = (AddressRepository) module.logProvider.get();
        // The collaborators set from here on are read by onStart, createAddCardFlow,
        // onServiceClassSelected and the intents, so this method has to run before onStart.
        addressSource = new AnimatedViewHolder(addressRepository, 11);
        AppComponent coreComponent = module.coreComponent;
        paymentState = coreComponent.provideSyncWorkerFactory();
        paymentSelection = coreComponent.provideSyncWorker();
        orderStore = module.createOrderRepository();
        paymentResolver = module.createPageCache();
        serviceClassSource = module.createCartView();
        eventBus = new EventBus(5);
        routeProvider = module.createPaymentService();
        applePayHelper = module.createAuthRequest();
        OrderNavigator interactor = module.navigationComponent.provideOrderNavigator();
        Hooks.checkNotNull(interactor);
        orderInteractor = interactor;
        // configHolder is replaced here, while isFeatureEnabled keeps the value the constructor
        // read from the earlier instance.
        configHolder = module.createSettingsScreen();
        BusSessionHolder sessionHolder = module.appComponent.provideWebSocketFactory();
        // Stop limits come from the session holder; updateWaypoints reads maxStops through
        // timeSource.
        StopLimits stopLimits = new StopLimits(sessionHolder);
        timeSource = new AnimatedViewHolder(stopLimits, 9);
        this.sessionHolder = module.appComponent.sessionHolder();
    }

    public final Completion createAddCardFlow() {
        OrderNavigator interactor = orderInteractor;
        OrderContext context = orderContext;
        // The quote state of the context supplies the tariffs; tariff ids come separately from the
        // context.
        QuoteState state = OrderHelpers.getQuoteState(context);
        ArrayList tariffIds = OrderHelpers.getTariffIds(context);
        // state.tariffs is filled through CollectionUtils.getOrCompute with a TariffSupplier and
        // stored back on the state, so later calls read the stored list.
        List tariffs = state.tariffs = CollectionUtils.getOrCompute(state.tariffs, new TariffSupplier(state, 0));
        MultiTypeHolder request = new MultiTypeHolder(tariffIds, tariffs);
        AddCardScreenRequest addCardRequest = new AddCardScreenRequest(interactor, request, 0);
        NavigatorCallback callback = new NavigatorCallback(interactor, 25);
        // The add-card screen is launched with the tariff ids and tariffs; its Maybe result is
        // mapped by ResultMapper and then handled by a WalletHandler inside the returned
        // Completion.
        Maybe result = ((ScreenLauncher) interactor.launcher).launch(this, addCardRequest, callback);
        ResultMapper mapper = new ResultMapper(16);
        Maybe mappedResult = Hooks.onMaybe(new MappedMaybe(result, mapper, 0));
        WalletHandler resultHandler = new WalletHandler(this, 7);
        return Hooks.onCompletable(new CompletableOperator(5, mappedResult, resultHandler));
    }

    public final void validatePaymentAndConfirm() {
        OrderContext context = orderContext;
        // methodsByType is looked up by PaymentType below, each value a collection of the
        // context's chosen payment methods.
        EnumMap methodsByType = b4_2.i((List) ByteUtils.valueOf(context.paymentMethods));
        // Selected cards are cleared first, on every path, including each early return.
        context.selectedCards.set(Collections.EMPTY_LIST);
        boolean hasWallet = methodsByType.containsKey(PaymentType.WALLET);
        boolean missingCard = false;
        RouteController route = waypoints;
        // A wallet payment needs a drop-off: with fewer than two route points it tracks the event,
        // asks for a destination and stops.
        if (hasWallet) {
            if (((ArrayList) route.items).size() < 2) {
                int level = Metrics.level;
                Tracker.track("Order_MustAddDropoff");
                show(OrderFormCommand.SHOW_ADD_DESTINATION_FOR_WALLET);
                return;
            }
            WalletPredicate walletPredicate = new WalletPredicate(19);
            ValueSubject pickupTimes = pickupTimeSubject;
            // With a destination, the wallet check derives a stream from pickupTimeSubject, maps
            // it twice, and firstOrError takes its first value or fails if the stream completes
            // without one.
            Observable derived = Hooks.onObservable(new StreamOperator(pickupTimes, walletPredicate, 5));
            DispatchFunction walletMapper = new DispatchFunction(11);
            Observable mapped = Hooks.onObservable(new MappedObservable(derived, walletMapper, 3));
            DrawableTintHelper selection = selectionState;
            WalletAvailabilityMapper selectionMapper = new WalletAvailabilityMapper(selection);
            Observable withSelection = Hooks.onObservable(new MappedObservable(mapped, selectionMapper, 3));
            WalletHandler filterHandler = new WalletHandler(this, 1);
            Single first = Single.wrap(Hooks.onObservable(new ObservableMapper(withSelection, filterHandler, 2)).firstOrError());
            WalletHandler transformHandler = new WalletHandler(this, 2);
            Single transformed = Hooks.onSingle(new SingleTransform(first, transformHandler, 3));
            WalletHandler flattenHandler = new WalletHandler(this, 3);
            Single flattened = Hooks.onSingle(new SingleFlatten(transformed, flattenHandler, 1));
            WalletHandler secondTransformHandler = new WalletHandler(this, 4);
            Single transformedAgain = Hooks.onSingle(new SingleTransform(flattened, secondTransformHandler, 2));
            ProgressAction fallbackAction = new ProgressAction(this, 0);
            Single withFallback = Hooks.onSingle(new SingleFallback(transformedAgain, fallbackAction, 1));
            WalletHandler successHandler = new WalletHandler(this, 5);
            WalletHandler errorHandler = new WalletHandler(this, 6);
            CallbackObserver observer = new CallbackObserver(1, successHandler, errorHandler);
            // The observer joins disposables and the method returns without calling onContinue;
            // what follows is left to the success and error handlers.
            withFallback.subscribe(observer);
            Disposable[] subscriptions = {observer};
            disposables.add(subscriptions);
            return;
        }
        PaymentType corporate = PaymentType.CORPORATE_ACCOUNT;
        // A corporate account with fewer than two points asks for a destination and passes the
        // first corporate method to the dialog; with two or more points the check falls through to
        // the card check.
        if (methodsByType.containsKey(corporate) && ((ArrayList) route.items).size() < 2) {
            int level = Metrics.level;
            Tracker.track("Order_MustAddDropoff");
            PaymentMethod2 corporateMethod = (PaymentMethod2) ((Collection) methodsByType.get(corporate)).iterator().next();
            showWithData(OrderFormCommand.SHOW_ADD_DESTINATION_FOR_CORPORATE_ACCOUNT, corporateMethod);
            return;
        }
        if (methodsByType.containsKey(PaymentType.CREDIT_CARD)) {
            // Card payment: more than one selected payment type is logged as a warning, not
            // rejected.
            int size = methodsByType.size();
            Logger log = logger;
            if (size > 1) {
                log.warn("Wrong size of selected payment methods. ".concat(String.valueOf(methodsByType)));
            }
            ArrayList tariffIds = OrderHelpers.getTariffIds(context);
            // With no tariff ids no card can match, so it logs and returns without continuing.
            if (tariffIds == null || tariffIds.isEmpty()) {
                log.warn("Empty available tariffs.");
                return;
            }
            // Example: tariff ids [A, B] and cards {expired A, valid B}. The first loop skips the
            // expired card and stops at B; the second removes A and B, nothing stays uncovered,
            // and the order continues.
            Collection cards = paymentState.cardStore.cache.cards.values();
            int threshold = PaymentRules.threshold;
            Iterator cardIterator = cards.iterator();
            Card card;
            // Looks for a usable card that covers one of the available tariffs
            do {
                if (!cardIterator.hasNext()) {
                    show(OrderFormCommand.SHOW_ADD_CARD_FOR_CREATE_ORDER);
                    return;
                }
                card = (Card) cardIterator.next();
            } while (card.isExpired() || !tariffIds.contains(card.info.entityId));
            Collection allCards = paymentState.cardStore.cache.cards.values();
            // The second pass counts every stored card, expired or not, and stops once all tariff
            // ids are covered; any id left uncovered asks the user to add a card for better
            // search.
            HashSet uncoveredTariffs = new HashSet<>(tariffIds);
            Iterator allCardsIterator = allCards.iterator();
            do {
                if (!allCardsIterator.hasNext()) {
                    missingCard = !uncoveredTariffs.isEmpty();
                    break;
                }
                uncoveredTariffs.remove(((Card) allCardsIterator.next()).info.entityId);
            } while (!uncoveredTariffs.isEmpty());
            if (missingCard) {
                show(OrderFormCommand.SHOW_ADD_CARD_FOR_BETTER_SEARCH);
                return;
            }
        }
        // Reached when no payment type blocked the order, including when neither wallet, corporate
        // nor card is selected.
        navigator.onContinue();
    }

    /** The add-card request is done: the order goes on to the payment check and confirmation. */
    public final void onRequestFinished() {
        validatePaymentAndConfirm();
    }

    public final void editWaypoint(int index, AddressPickerMode mode) {
        RoutePoint point = waypoints.getPoint(index);
        // AddressField copies the point's label, waypoint and read-only flag; the WaypointConsumer
        // gets it together with the index and the address the picker returns.
        AddressField addressField = new AddressField(point.label, point.waypoint, point.readOnly, 14);
        Disposable[] subscriptions = {orderInteractor.pickAddress(this, orderContext, mode).subscribeWithCallbacks(new WaypointConsumer(this, index, addressField, 2), Functions.ON_ERROR, Functions.EMPTY_ACTION)};
        disposables.add(subscriptions);
    }

    public final void onServiceClassSelected(int serviceClassIndex) {
        // An empty list is logged as an error, not thrown; with a non-empty list the index must
        // still be in range for List.get.
        if (this.serviceClasses.isEmpty()) {
            IllegalStateException exception = new IllegalStateException("Selection on empty list of service classes.");
            logger.error(exception);
            return;
        }
        // Each entry pairs a ServiceClass key with its tariff list as the value.
        KeyValuePair selectedServiceClass = (KeyValuePair) this.serviceClasses.get(serviceClassIndex);
        VehicleClass vehicleClass = ((ServiceClass) selectedServiceClass.key).id;
        // For the same class, both option lists are compared as sets of OptionKeyMapper keys, with
        // null counting as empty, so order and duplicates do not matter; for example, [x, y]
        // against [y, x] returns early.
        if (vehicleClass.equals(this.selectedVehicleClass)) {
            Collection newOptions = (List) selectedServiceClass.value;
            Collection currentOptions = selectedOptions;
            Logger unusedLogger = VehicleClasses.LOGGER;
            // Reselecting the same class with the same options changes nothing
            if ((newOptions == null ? Collections.EMPTY_SET : (Set) newOptions.stream().map(new OptionKeyMapper(4)).collect(Collectors.toSet()))
                    .equals(currentOptions == null ? Collections.EMPTY_SET
                    : (Set) currentOptions.stream().map(new OptionKeyMapper(4)).collect(Collectors.toSet()))) {
                return;
            }
        }
        // A change is tracked only when a class was already chosen, so the first selection is not
        // counted.
        if (this.selectedVehicleClass != null) {
            ServiceClassId serviceClassId = vehicleClass.id;
            int level = Metrics.level;
            Tracker.trackWithParams("Order_VehicleClassChange", new EventParams(serviceClassId, 29));
        }
        // The class and its tariffs are written to the fields, to orderContext.tariffs and to
        // selectionState before payment resolution reads selection.senary.
        this.selectedVehicleClass = vehicleClass;
        List newTariffs = (List) selectedServiceClass.value;
        selectedOptions = newTariffs;
        orderContext.tariffs.set(newTariffs);
        DrawableTintHelper selection = selectionState;
        selection.quaternary = vehicleClass;
        selection.senary = newTariffs;
        HashMap paymentOptionsByTariff = (HashMap) selection.primary;
        // The map from tariff id to payment options is rebuilt from scratch; when two tariffs
        // share an id, the later one's options remain.
        paymentOptionsByTariff.clear();
        for (Iterator tariffIterator = (newTariffs == null ? Collections.EMPTY_LIST : newTariffs).iterator(); tariffIterator.hasNext();) {
            Tariff tariff = (Tariff) tariffIterator.next();
            paymentOptionsByTariff.put(tariff.id, tariff.paymentOptions);
        }
        // Every payment method of every tariff becomes a PaymentOption in a HashSet, so options
        // equal under PaymentOption's equality count once; a tariff with no methods adds none.
        HashSet paymentOptions = new HashSet<>();
        Iterator iterator = (newTariffs == null ? Collections.EMPTY_LIST : newTariffs).iterator();
        while (iterator.hasNext()) {
            List tariffMethods = ((Tariff) iterator.next()).paymentMethods;
            if (tariffMethods == null) {
                tariffMethods = new ArrayList<>();
            }
            for (PaymentMethod2 tariffMethod : (List<PaymentMethod2>) tariffMethods) {
                paymentOptions.add(new PaymentOption(tariffMethod));
            }
        }
        // The filtered and mapped options become availableMethods, and their count sets
        // hasAvailableMethods.
        ArrayList availableMethods = CollectionUtils.map(CollectionUtils.filter(paymentOptions, new OptionFilter(28)), new PaymentOptionMapper(this, 11));
        int size = availableMethods.size();
        boolean hasFee = true;
        this.hasAvailableMethods = size > 0;
        boolean refreshing = isRefreshingPayments;
        PaymentType creditCard = PaymentType.CREDIT_CARD;
        // Resolution runs only when no restored payment methods are pending; otherwise the else
        // branch clears the flag and the context's methods stay.
        if (!refreshing) {
            PaymentMethodResolver resolver = paymentResolver;
            // hasPaidOption becomes 1 when a fee group holds an amount above zero whose tariffCode
            // matches a selected tariff's code; for example, amounts {0 for T1, 250 for T2} give 1
            // with T2 selected and 0 with only T1 selected.
            Iterator groupIterator = ((Collection) selection.tertiary).iterator();
            int hasPaidOption;
            groups: while (true) {
                if (!groupIterator.hasNext()) {
                    hasPaidOption = 0;
                    break;
                }
                Iterator amountIterator = ((FeeGroup) groupIterator.next()).amounts.iterator();
                amounts: while (true) {
                    if (!amountIterator.hasNext()) {
                        continue groups;
                    }
                    Amount amount = (Amount) amountIterator.next();
                    if (amount.value > 0L) {
                        List selectedTariffs = (List) selection.senary;
                        if (selectedTariffs == null) {
                            selectedTariffs = Collections.EMPTY_LIST;
                        }
                        Iterator selectedIterator = selectedTariffs.iterator();
                        Tariff tariff;
                        do {
                            if (!selectedIterator.hasNext()) {
                                continue amounts;
                            }
                            tariff = (Tariff) selectedIterator.next();
                        } while (amount.tariffCode != tariff.code);
                        hasPaidOption = 1;
                        break;
                    }
                }
                break;
            }
            boolean empty = availableMethods.isEmpty();
            PaymentMethod2 method = null;
            // method stays null when no methods are available, and a single available method is
            // taken as it stands.
            resolve: {
                if (!empty) {
                    if (availableMethods.size() == 1) {
                        method = (PaymentMethod2) availableMethods.iterator().next();
                    } else {
                        EnumMap methodsByType = b4_2.i(availableMethods);
                        CardStore cardStore = ((DispatchHolder) resolver.cardSource).cardStore;
                        PaymentPreferences preferences = (PaymentPreferences) resolver.preferences;
                        // The saved primary preference is used if its type is available; otherwise
                        // the secondary saved preference is tried.
                        PaymentMethod2 preferred = preferences.getPaymentMethod("paymentMethodTag");
                        found: {
                            notFound: {
                                if (preferred != null) {
                                    if (!methodsByType.containsKey(preferred.paymentMethodType)) {
                                        preferred = preferences.getPaymentMethod("secondPaymentMethodTag");
                                    }
                                    if (preferred != null && methodsByType.containsKey(preferred.paymentMethodType)) {
                                        PaymentType preferredType = preferred.paymentMethodType;
                                        // A preference that is neither card nor corporate is kept
                                        // as it stands; a corporate one is swapped for the first
                                        // available corporate method that b4_2.h accepts with it,
                                        // and is dropped if none does.
                                        if (preferredType != creditCard) {
                                            PaymentType corporate = PaymentType.CORPORATE_ACCOUNT;
                                            if (preferredType == corporate) {
                                                Iterator corporateIterator = ((Collection) methodsByType.get(corporate)).iterator();
                                                PaymentMethod2 candidate;
                                                do {
                                                    if (!corporateIterator.hasNext()) {
                                                        break notFound;
                                                    }
                                                    candidate = (PaymentMethod2) corporateIterator.next();
                                                } while (!b4_2.h(preferred, candidate));
                                                preferred = candidate;
                                            }
                                            break found;
                                        }
                                        // A card preference is kept only when the card store holds
                                        // at least one card; otherwise it is set to null.
                                        if (!cardStore.cache.cards.values().isEmpty()) {
                                            break found;
                                        }
                                    }
                                }
                            }
                            preferred = null;
                        }
                        if (preferred != null) {
                            method = preferred;
                        } else {
                            // The default_payment_method setting is parsed as an integer code; a
                            // missing or non-numeric value throws NumberFormatException, which is
                            // caught and leaves defaultType null.
                            String defaultMethod = ((SettingsWrapper) ((SettingsHolder) preferences.settings).target).values.getString("default_payment_method");
                            PaymentType defaultType = null;
                            try {
                                defaultType = PaymentType.fromCode(Integer.parseInt(defaultMethod));
                            } catch (NumberFormatException exception) {}
                            PaymentType wallet = PaymentType.WALLET;
                            // A stored default other than wallet wins when it is available; with a
                            // paid option and wallet available, wallet is picked; otherwise the
                            // priority order decides.
                            if (defaultType != null && defaultType != wallet && methodsByType.containsKey(defaultType)) {
                                method = PaymentMethodResolver.pick(methodsByType, defaultType);
                            } else if (hasPaidOption == 0 || !methodsByType.containsKey(wallet)) {
                                // Example: methods {wallet, card}, no stored cards, priorityOrder
                                // [card, wallet] and no paid option; card is skipped for lack of
                                // cards and wallet is picked in this loop, before the
                                // card-then-wallet fallback below.
                                for (PaymentType type : resolver.priorityOrder) {
                                    if (methodsByType.containsKey(type) && (type != creditCard || !cardStore.cache.cards.values().isEmpty())) {
                                        method = PaymentMethodResolver.pick(methodsByType, type);
                                        break resolve;
                                    }
                                }
                                if (methodsByType.containsKey(creditCard)) {
                                    method = PaymentMethodResolver.pick(methodsByType, creditCard);
                                } else if (methodsByType.containsKey(wallet)) {
                                    method = PaymentMethodResolver.pick(methodsByType, wallet);
                                }
                            } else {
                                method = PaymentMethodResolver.pick(methodsByType, wallet);
                            }
                        }
                    }
                }
            }
            VehicleClass currentClass = this.selectedVehicleClass;
            // The class and the method, null included, are applied to the context in one
            // SelectionUpdate.
            SelectionUpdate update = new SelectionUpdate(this, currentClass, method, 27);
            OrderContext context = orderContext;
            context.apply(update);
            if (method != null) {
                PaymentType networkType = method.paymentMethodType;
                // For a card method, the context's card ids become the entity ids of all active
                // cards across paymentSelection's groups; existing ids are reset first, and
                // nothing changes when no card is active.
                if (networkType == creditCard) {
                    MultiTypeHolder holder = paymentSelection;
                    HashSet activeTariffIds = new HashSet<>();
                    Iterator cardGroups = holder.cards.groups().iterator();
                    while (cardGroups.hasNext()) {
                        for (Card card : (Collection<Card>) cardGroups.next()) {
                            CardInfo info = card.info;
                            if (info.active) {
                                activeTariffIds.add(info.entityId);
                            }
                        }
                    }
                    if (!activeTariffIds.isEmpty()) {
                        ArrayList ids = new ArrayList<>(activeTariffIds);
                        int threshold = PaymentRules.threshold;
                        if (CollectionUtils.isNotEmptyList((List) ByteUtils.valueOf(context.cardIds))) {
                            context.resetCards();
                        }
                        context.cardIds.set(ids);
                    }
                } else if (networkType == PaymentType.APPLE_PAY) {
                    // For the second handled type the ids come from applePayHelper.resolve, copied
                    // into a new list, or an empty list when it returns null.
                    ArrayList applePayTokens = applePayHelper.resolve(context);
                    context.cardIds.set(applePayTokens != null ? new ArrayList<>(applePayTokens) : Collections.EMPTY_LIST);
                }
            }
        } else {
            // The first selection after a construction with restored methods only clears the flag,
            // so the next selection resolves normally.
            isRefreshingPayments = false;
        }
        // The class list and the high-demand flag are refreshed before the fee check, on both the
        // resolving and the restored path.
        updateServiceClasses();
        updateHighDemand();
        // The fee flag is true when any tariff, read here as ExtendedTariff, has a transactional
        // message with a fee for the card type; the first match shows it, refreshes notices and
        // returns.
        if (CollectionUtils.isNotEmpty(newTariffs)) {
            for (ExtendedTariff details : (List<ExtendedTariff>) newTariffs) {
                List messages = details.messages;
                if (messages == null) {
                    messages = Collections.EMPTY_LIST;
                }
                messageLoop: for (TariffMessage message : (List<TariffMessage>) messages) {
                    if (message.type == NoticeType.TRANSACTIONAL) {
                        List fees = message.fees;
                        if (fees == null) {
                            fees = Collections.EMPTY_LIST;
                        }
                        Iterator feeIterator = fees.iterator();
                        do {
                            if (!feeIterator.hasNext()) {
                                continue messageLoop;
                            }
                        } while (((FeeValue) feeIterator.next()).paymentMethodType != creditCard);
                        showWithData(OrderFormCommand.SHOW_HAS_TRANSACTION_FEE, hasFee);
                        updateNotices();
                        return;
                    }
                }
            }
        }
        // With no such fee the flag is shown as false, and notices are refreshed on this path too.
        hasFee = false;
        showWithData(OrderFormCommand.SHOW_HAS_TRANSACTION_FEE, hasFee);
        updateNotices();
    }

    public final void updateEstimatedTime(Long estimatedTime) {
        TimeLabel noLabel = null;
        String timeText;
        String unitText;
        // Example: 90000 ms gives 1.5, rounded to 2; 20000 ms is raised to 60000 and gives 1;
        // Math.round takes 150000 ms, which is 2.5, up to 3.
        if (estimatedTime != null) {
            SessionHolder session = sessionHolder;
            // Rounded to whole minutes, at least one
            timeText = session.formatter().formatMinutes(Math.round(Math.max(estimatedTime.longValue(), 60000L) / 60000.0));
            unitText = session.strings().minutesSuffix();
        } else {
            timeText = null;
            unitText = null;
        }
        // Only the first ETA row is updated: a null estimate sets a null label there, and with no
        // rows nothing changes.
        ArrayList etaRows = orderPanel.etaRows;
        if (CollectionUtils.isNotEmpty(etaRows)) {
            ((EtaRow) etaRows.get(0)).setTimeLabel(timeText != null ? new TimeLabel(timeText, unitText) : noLabel);
        }
    }

    public final void updateHighDemand() {
        // No info for the selected class, or no class at all, shows high demand as false.
        OrderOptionsInfo orderOptionsInfo = (OrderOptionsInfo) highDemandInfo.get(selectedVehicleClass);
        Boolean highDemand = orderOptionsInfo != null && orderOptionsInfo.highDemand;
        showWithData(OrderFormCommand.SHOW_HIGH_DEMAND, highDemand);
    }

    public final void updateNotices() {
        TariffNotices notices = (TariffNotices) tariffNotices.get(selectedVehicleClass);
        // Missing notices for the class give an empty list, and the notice item is hidden whenever
        // its list is empty.
        List list = notices != null ? notices.getNotices() : Collections.EMPTY_LIST;
        OrderPanelAdapter panel = orderPanel;
        RouteItem noticeItem = panel.noticeItem;
        noticeItem.setNotices(list);
        noticeItem.setVisible(!noticeItem.notices.isEmpty());
        // The panel gets a copy of its own items with the three flags, then refreshes.
        panel.update(Converters.copyOf(panel.getItems()), true, false, true);
        panel.refresh();
    }

    /** The route's points as the map shows them, published each time the route changes. */
    public final y70.h_2 routePoints = new y70.h_2();

    /** The order form's steps under the names its handlers call them by. */
    public final void renderServiceClasses() {
        updateServiceClasses();
    }

    /** The prices are shown with the service classes (their pricing context). */
    public final void renderPrices() {
        updateServiceClasses();
    }

    public final void renderNotices() {
        updateNotices();
    }

    /** The route options (the waypoints and whether a stop may be added). */
    public final void renderOptions() {
        updateWaypoints();
    }

    public final void selectServiceClass(int serviceClassIndex) {
        // Selects like the select intent does, but without the active-screen check that
        // handleAction applies.
        onServiceClassSelected(serviceClassIndex);
    }

    /** Goes on with the order once a dialog was confirmed: the payment is checked and the order confirmed. */
    public final void continueOrder() {
        validatePaymentAndConfirm();
    }

    /** Tells the screen of an event that carries no value. */
    public final void emitEvent(Enum<?> event) {
        signal(event);
    }

    public final void updateServiceClasses() {
        List serviceClasses = this.serviceClasses;
        VehicleClass selectedVehicleClass = this.selectedVehicleClass;
        boolean featureEnabled = isFeatureEnabled;
        PricingContext pricingContext = this.pricingContext;
        HashMap demandInfo = highDemandInfo;
        HashMap classInfo = serviceClassInfo;
        // Each call builds a fresh ServiceClassesInfo from the current fields, so the screen gets
        // the list, selection, demand, class info and pricing together.
        ServiceClassesInfo info = new ServiceClassesInfo(serviceClasses, demandInfo, classInfo, selectedVehicleClass, featureEnabled, pricingContext);
        showWithData(OrderFormCommand.SHOW_SERVICE_CLASSES, info);
    }

    public final void updateWaypoints() {
        RouteController route = orderContext.waypoints;
        // Point 0 is the pickup; the last point is the destination when there are at least two; a
        // middle stop is passed only with exactly three points, and with four or more it stays
        // null.
        int size = ((ArrayList) route.items).size();
        RoutePoint pickup = route.getPoint(0);
        RoutePoint middle = null;
        RoutePoint destination = size > 1 ? route.getPoint(size - 1) : null;
        if (size == 3) {
            middle = route.getPoint(1);
        }
        // maxStops comes from the session's order limits; zero or less falls back to a limit of
        // two points.
        int maxStops = ((OrderLimits) ((StopLimits) timeSource.target).session.component.config.limits).maxStops;
        int canAddStop;
        boolean showAddStop;
        // Example: with maxStops 4, three points still allow a stop; with maxStops 0, one point
        // allows a stop and two do not. The flag sent is false at the limit or when
        // suppressWaypoints is set.
        if (size < (maxStops <= 0 ? 2 : maxStops)) {
            canAddStop = 1;
            showAddStop = true;
        } else {
            canAddStop = 0;
            showAddStop = true;
        }
        WaypointsInfo info = new WaypointsInfo(pickup, destination, middle, size, canAddStop == 0 || this.suppressWaypoints ? false : showAddStop);
        showWithData(OrderFormCommand.SHOW_WAYPOINTS, info);
        // A filled destination with no waypoint, no address, or neither location nor place id is
        // shown as unrecognized; either location or placeId is enough.
        if (destination != null && destination.isFilled()) {
            Waypoint waypoint = destination.waypoint;
            if (waypoint == null || waypoint.address == null || waypoint.location == null && waypoint.placeId == null) {
                showWithData(OrderFormCommand.SHOW_ERROR, DestinationError.UNRECOGNIZED_DESTINATION);
            }
        }
    }

    /**
     * Cases follow the ordinal of OrderEditAction, so reordering or inserting enum constants
     * silently changes which branch handles an intent.
     */
    @Override
    public final void handleAction(Action action) {
        // Every action reaching here is cast to OrderEditEvent, and the service-class cases read
        // their payload as an Integer index.
        TypedAction intent = (OrderEditEvent) action;
        Enum type = intent.type;
        Object payload = intent.payload;
        int ordinal = ((OrderEditAction) type).ordinal();
        Logger log = logger;
        RouteController route = waypoints;
        OrderContext context = orderContext;
        CompositeDisposable composite = disposables;
        switch (ordinal) {
            case 0:
                goBack();
                return;
            case 1:
                show(OrderFormCommand.SHOW_HIGH_DEMAND_INFO);
                return;
            case 2:
                {
                    // A multiple-drop-off click is tracked once the route already has two points,
                    // and the picker then opens with the current point count in its mode.
                    int size = ((ArrayList) route.items).size();
                    int level = Metrics.level;
                    if (size >= 2) {
                        Tracker.trackWithParams("Order_MutipleDropoff_AddressClick", new CountParams(size, 3));
                    }
                    int currentSize = ((ArrayList) route.items).size();
                    composite.add(orderInteractor.pickAddress(this, context, new AddressPickerMode(2, currentSize, 5)).subscribe());
                    return;
                }
            case 3:
                // This case edits the pickup and the later last-point case edits the destination,
                // both through editWaypoint.
                editWaypoint(0, new AddressPickerMode(3));
                return;
            case 4:
                // The middle point is edited in place only with exactly three points; with more, a
                // ScreenRequest screen opens; with two or fewer nothing happens.
                if (((ArrayList) route.items).size() == 3) {
                    editWaypoint(1, new AddressPickerMode(2, 1, 5));
                    return;
                }
                if (((ArrayList) route.items).size() > 3) {
                    OrderNavigator interactor = orderInteractor;
                    composite.add(interactor.open(this, new ScreenRequest(interactor, context, 2), new NavigatorCallback(interactor, 21)).subscribe());
                }
                break;
            case 5:
                editWaypoint(((ArrayList) route.items).size() - 1, new AddressPickerMode(1));
                return;
            case 6:
                // A selection counts only while activityTracker reports this screen as active;
                // otherwise it is logged as an error and dropped.
                if (activityTracker.isActive(this)) {
                    onServiceClassSelected((Integer) payload);
                    return;
                }
                log.error(new RuntimeException("SELECT_SERVICE_CLASS intent arrived when screen is not active."));
                return;
            case 7:
                {
                    // Tapping the selected class again opens its details screen with its options,
                    // pickup times, pricing and pickup location, but only once the context's quote
                    // exists; otherwise nothing happens. Any other class is selected.
                    int index = (Integer) payload;
                    KeyValuePair serviceClass = (KeyValuePair) this.serviceClasses.get(index);
                    if (((ServiceClass) serviceClass.key).id.equals(this.selectedVehicleClass)) {
                        if (((QuoteState) ByteUtils.requireValue(context.quote)).quote == null) {
                            break;
                        }
                        AccountKey pickupLocation = Converters.toAccountKey(context.waypoints.getPoint(0).getWaypoint());
                        OrderNavigator interactor = orderInteractor;
                        VehicleClass vehicleClass = ((ServiceClass) serviceClass.key).id;
                        List options = (List) serviceClass.value;
                        PricingContext pricing = this.pricingContext;
                        ValueSubject pickupTimes = pickupTimeSubject;
                        composite.add(interactor.open(this, new ServiceClassScreenFactory(interactor, vehicleClass, options, pickupTimes, pricing, pickupLocation, 1), new OpenedScreenCallback(interactor, 0)).subscribe());
                        return;
                    }
                    onServiceClassSelected(index);
                    return;
                }
            case 8:
                {
                    // With methods available, the payment selection screen opens; otherwise the
                    // add-card flow starts and its completion is wrapped with ALWAYS_TRUE.
                    if (this.hasAvailableMethods) {
                        log.info("Showing a select payment method page with payments size");
                        OrderNavigator interactor = orderInteractor;
                        composite.add(interactor.open(this, new ScreenRequest(interactor, context, 1), new NavigatorCallback(interactor, 18)).subscribe());
                        return;
                    }
                    log.info("Showing an add card page when there are no available payment methods");
                    Completion addCardFlow = createAddCardFlow();
                    ThrowingPredicate alwaysTrue = Functions.ALWAYS_TRUE;
                    composite.add(Hooks.onCompletable(new CompletableOperator(3, addCardFlow, alwaysTrue)).subscribe());
                    return;
                }
            case 9:
                {
                    OrderNavigator interactor = orderInteractor;
                    // Trip details from the context are handed to the screen this case opens.
                    TripDetails tripDetails = context.tripDetails;
                    composite.add(interactor.open(this, new ScreenFactory(19, interactor, tripDetails), new OpenedScreenCallback(interactor, 19)).subscribe());
                    return;
                }
            case 10:
                // Preorder needs preorderAllowed; the schedule screen's result is mapped by
                // PreorderMapper and handed to a WalletHandler.
                if (preorderAllowed) {
                    int level = Metrics.level;
                    Tracker.track("Order_PreorderClickServiceType");
                    OrderNavigator interactor = orderInteractor;
                    LinkedList startAddresses = OrderHelpers.getStartAddresses(context);
                    ScheduleState schedule = new ScheduleState(context, startAddresses);
                    ScreenFactory factory = new ScreenFactory(11, interactor, schedule);
                    PreorderCallback callback = new PreorderCallback(interactor, 6);
                    Maybe result = ((ScreenLauncher) interactor.launcher).launch(this, factory, callback);
                    PreorderMapper mapper = new PreorderMapper(28);
                    composite.add(Hooks.onMaybe(new MappedMaybe(result, mapper, 0)).subscribeWithCallbacks(new WalletHandler(this, 19), Functions.ON_ERROR, Functions.EMPTY_ACTION));
                    return;
                }
                show(OrderFormCommand.SHOW_ONLY_INSTANT_ORDERS_DIALOG);
                return;
            case 11:
                {
                    // Confirm: a scheduled order with an invalid pickup time stops here, before
                    // tracking and before the payment check.
                    if (OrderHelpers.isScheduled(context)) {
                        Long pickupTime = (Long) ByteUtils.valueOf(context.pickupTime);
                        LinkedList startAddresses = OrderHelpers.getStartAddresses(context);
                        ScheduleState schedule = new ScheduleState(context, startAddresses);
                        if (!new PickupTimeValidator(schedule).isValid(pickupTime)) {
                            show(OrderFormCommand.SHOW_NON_EXISTENT_PICKUP_TIME);
                            return;
                        }
                    }
                    int size = ((ArrayList) route.items).size();
                    int level = Metrics.level;
                    Tracker.trackWithParams("Order_PickUpConfirm", new CountParams(size, 4));
                    validatePaymentAndConfirm();
                    return;
                }
            case 12:
                {
                    // The add-card flow is subscribed with a logging error handler and a
                    // ProgressAction, and the observer joins disposables.
                    Completion addCardFlow = createAddCardFlow();
                    ProgressAction onDone = new ProgressAction(this, 1);
                    LogErrorHandler onError = new LogErrorHandler(log, 25);
                    CallbackObserver observer = new CallbackObserver(0, onError, onDone);
                    addCardFlow.subscribeWith(observer);
                    composite.add(observer);
                    return;
                }
            case 13:
                // This case goes on directly, skipping the payment check.
                navigator.onContinue();
                return;
            // Other ordinals are ignored.
            default:
                break;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The panel is cleared and a SelectionUpdate with a null class and method is applied, the
        // same kind of update onServiceClassSelected applies with real values.
        orderPanel.clear();
        SelectionUpdate update = new SelectionUpdate(this, null, null, 27);
        orderContext.apply(update);
    }
}

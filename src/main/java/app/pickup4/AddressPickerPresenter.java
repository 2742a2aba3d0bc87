/*
 * Presenter for the pickup and destination address picker. The constructor picks one FlowStep from
 * the configured mode, handleState builds the screen and the address services, and onAttach
 * subscribes the view to hint lists and a progress flag. Each step sends its events through an
 * ActionConsumer into onOrderEvent, which forwards them to the view as PickupAction values.
 * handleEvent turns list selections into RoutePoints written into the shared route at the step's
 * index, and handles back, skip and delete input. handleState has to run before onAttach and
 * before delete or selection events, since routeModel, storeRepository and cartRepository are set
 * there.
 */
package app.pickup4;

import app.addresses.AddressEntry;
import app.addresses.AddressKind;
import app.addresses.PlaceEntry;
import app.addresses.PointEntry;
import app.addresses.StoredEntry;
import app.api.AddressPoint;
import app.bindings.Binding;
import app.callbacks.ActionHolder;
import app.tasks.MultiHolder;
import app.callbacks.MessageDispatcher;
import app.clicks.ClickReporter;
import app.config.FlowConfig;
import app.controls.ControlHandle;
import app.core2.MultiHandler;
import app.di.AppComponent;
import app.dialogs.DialogPresenter;
import app.routepoints.RoutePointCallback;
import app.dispatch13.DispatchWrapper;
import app.events.OrderSummary;
import app.events.PickupInputAction;
import app.events.PickupInputEvent;
import app.fields.InputField;
import app.ui.controller.DispatchRunnable;
import app.items.ItemCache;
import app.items.ItemSource;
import app.collections.ListenerSet;
import app.loaders.LoaderCallable;
import app.map.items.FactoryBiFunction;
import app.mapping.ResolverFunction;
import app.api.PointType;
import app.model.Waypoint;
import app.modes.FlowModes;
import app.network.NetworkSource;
import app.order.ui.ItemAction;
import app.order.ui.OrderEvent;
import app.order.ui.PickupAction;
import app.order2.OrderFlowArgs;
import app.panel.ScreenPartState;
import app.passenger.dispatch.PassengerConstants;
import app.events.SelectionEvent;
import app.places.PlacesApi;
import app.prompts.DeletePointPrompt;
import app.prompts.PromptController;
import app.prompts.PromptFilter;
import app.prompts.PromptMapper;
import app.resolver.AddressResolver;
import app.resources.ResourceLookup;
import app.checkout3.ResultHolder;
import app.components.RideComponent;
import app.ridescreen.RideBinding;
import app.ridescreen.RideBuilder;
import app.ridescreen.RideScreen;
import app.route.WaypointType;
import app.route2.RouteController;
import app.route.RoutePoint;
import app.rx.OptionalHolder;
import app.services.ServiceProvider;
import app.session.SessionStep;
import app.text.RideSource;
import tracking.Tracker;
import app.tracking2.TrackerFunction;
import events.Event;
import app.ui.base.ScreenPartsFactory;
import app.base.TypedEvent;
import app.ui5.DispatchTask;
import app.util4.KeyValuePair;
import app.wiring.AppModule;
import autocomplete.ChallengeConfig;
import booking.BookingSession;
import checkout.BaseOrderPresenter;
import checkout.NavigationAction;

import java.util.ArrayList;
import java.util.Objects;

import k70.v_2;
import k70.w_2;

import m70.h0_2;

import z60.m;

/**
 * Holds the chosen step, the route from the flow arguments and the services from handleState;
 * sendAction, session, disposables, finish and exit come from the base presenter.
 */
public class AddressPickerPresenter extends BaseOrderPresenter {
    /**
     * Shared flow arguments: each step and the delete prompt receive them, and onAttach reads
     * their progress updates.
     */
    public final OrderFlowArgs flowArgs;
    /** The address that the user picked, for the screen that opened the picker; empty until then. */
    public java.util.Optional addressResult = java.util.Optional.empty();
    /**
     * Prompt controller set in handleState and used to show the delete-point prompt.
     */
    public PromptController cartRepository;
    /**
     * Set when the delete-point prompt opens; while it is true, requestDismiss does nothing.
     */
    public boolean dropoffSkipped;
    /**
     * The one step picked by the constructor from the mode; every state, source, index and target
     * action question goes to it.
     */
    public final FlowStep flowStep;
    /**
     * The route from the flow arguments; delete events remove its point at the step index and list
     * selections replace that point.
     */
    public final RouteController itemList;
    /** Compares the states that the picker's lists show. */
    public FactoryBiFunction stateComparator;
    /**
     * Set to true when requestDismiss finishes the screen, and to false on back and delete.
     */
    public boolean loading;
    /**
     * Pairs the ItemSource (first) and ItemCache (second) built in handleState; onAttach needs it
     * for both the hint and progress streams.
     */
    public ListenerSet routeModel;
    /**
     * Turns a selected point or place entry into a pending RoutePoint; set in handleState.
     */
    public AddressResolver storeRepository;
    /**
     * True when the raw flow mode is 4; it decides whether the skip event is tracked.
     */
    public final boolean skipMode;

    /**
     * Builds the step for the mode index: 0 gives a ToolbarPresenter, 1 a MultiHolder limited by
     * flowConfig.count, 2 a PickupPresenter, and any other index an AddressStepPanel holding both
     * a PickupPresenter and a ServicePresenter. Each step gets an ActionConsumer whose kind
     * matches its branch, and a DispatchTask of kind 12 on this presenter. The toolbar action is
     * sent last, once the step exists.
     */
    public AddressPickerPresenter(ServiceProvider serviceProvider, OrderFlowArgs orderFlowArgs, FlowConfig flowConfig) {
        super(serviceProvider);
        FlowStep flowStep;
        this.flowArgs = orderFlowArgs;
        this.itemList = orderFlowArgs.route;
        int i = flowConfig.mode;
        int i2 = flowConfig.count;
        int mode = FlowModes.modeIndex(i);
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    // In the panel branch the two inner presenters get DispatchTask kind 13 built
                    // on the panel itself, not on this presenter; the panel's own task stays kind
                    // 12.
                    ActionConsumer actionConsumer = new ActionConsumer(this, 3);
                    DispatchTask dispatchTask = new DispatchTask(this, 12);
                    AddressStepPanel slidingPanel = new AddressStepPanel();
                    flowStep = slidingPanel;
                    slidingPanel.disposables = new a70.b_2(0);
                    slidingPanel.dispatchTask = dispatchTask;
                    slidingPanel.consumer = actionConsumer;
                    slidingPanel.flowArgs = orderFlowArgs;
                    DispatchTask dispatchTask2 = new DispatchTask(flowStep, 13);
                    // This PickupPresenter takes its task as the third argument and null as the
                    // fourth, the reverse of the mode 2 PickupPresenter below.
                    PickupPresenter pickupPresenter = new PickupPresenter(actionConsumer, orderFlowArgs, dispatchTask2, null);
                    slidingPanel.pickupPresenter = pickupPresenter;
                    DispatchTask dispatchTask3 = new DispatchTask(flowStep, 13);
                    ServicePresenter servicePresenter = new ServicePresenter(actionConsumer, orderFlowArgs, dispatchTask3);
                    slidingPanel.servicePresenter = servicePresenter;
                    // If pickup already holds a value the panel starts on the service presenter,
                    // otherwise on pickup; only the chosen presenter gets OptionalHolder.INSTANCE
                    // pushed on its stream.
                    if (pickupPresenter.isFilled()) {
                        slidingPanel.activePresenter = servicePresenter;
                        servicePresenter.disposables.onNext(OptionalHolder.INSTANCE);
                    } else {
                        slidingPanel.activePresenter = pickupPresenter;
                        pickupPresenter.subscriptions.onNext(OptionalHolder.INSTANCE);
                    }
                } else {
                    ActionConsumer actionConsumer2 = new ActionConsumer(this, 2);
                    DispatchTask dispatchTask4 = new DispatchTask(this, 12);
                    flowStep = new PickupPresenter(actionConsumer2, orderFlowArgs, null, dispatchTask4);
                }
            } else {
                ActionConsumer actionConsumer3 = new ActionConsumer(this, 1);
                DispatchTask dispatchTask5 = new DispatchTask(this, 12);
                flowStep = new MultiHolder(actionConsumer3, orderFlowArgs, i2, dispatchTask5);
            }
        } else {
            ActionConsumer actionConsumer4 = new ActionConsumer(this, 0);
            DispatchTask dispatchTask6 = new DispatchTask(this, 12);
            flowStep = new ToolbarPresenter(actionConsumer4, orderFlowArgs, dispatchTask6);
        }
        this.flowStep = flowStep;
        // Compares the raw mode value with 4, not the mode index used above.
        this.skipMode = i == 4;
        this.stateComparator = new FactoryBiFunction(14);
        // Toolbar action by mode index: 0 gives DELETE, 1 gives DELETE unless the route already
        // holds exactly flowConfig.count points, 3 gives SKIP, any other index NONE. For example,
        // with count 3 and three route points mode 1 sends NONE; with two points it sends DELETE.
        int modeIndex = FlowModes.modeIndex(i);
        ItemAction action = ItemAction.DELETE;
        if (modeIndex != 0) {
            ItemAction none = ItemAction.NONE;
            if (modeIndex != 1) {
                if (modeIndex == 3) {
                    action = ItemAction.SKIP;
                } else {
                    action = none;
                }
            } else if (((ArrayList) this.itemList.points).size() == i2) {
                // every stop slot is already filled
                action = none;
            }
        }
        sendAction(PickupAction.SET_TOOLBAR_ACTION, action);
    }

    /**
     * Runs the step's prepare before its states are read, sends both field states to the view,
     * then starts the hint and progress subscriptions. Each call adds two more subscriptions to
     * disposables.
     */
    @Override
    public final void onAttach() {
        super.onAttach();
        FlowStep flowStep = this.flowStep;
        flowStep.prepare();
        sendAction(PickupAction.SET_PICKUP_STATE, flowStep.pickupState());
        sendAction(PickupAction.SET_DESTINATION_STATE, flowStep.destinationState());
        boolean visible = flowStep.destinationState().visible;
        BookingSession session = this.session;
        // A visible destination field also queues a session step built on tracker function 29.
        if (visible) {
            session.enqueue(new SessionStep(new TrackerFunction(29), 1));
        }
        ListenerSet combined = this.routeModel;
        // Both sources are built by the step from the session's event stream; the pickup source
        // then passes through MultiHandler 24 before it is joined.
        z60.l destinationSource = flowStep.destinationSource(session.events);
        z60.l pickupSource = flowStep.pickupSource(session.events);
        MultiHandler mapper = new MultiHandler(24);
        pickupSource.getClass();
        z60.l mappedPickup = u9.i_2.v(new h0_2(pickupSource, mapper, 3));

        z60.l focusedSource;
        // Pickup focus is checked before destination focus, so when both states report focused the
        // pair names PICKUP; with neither focused, m70.c0_2.a is used as the third source.
        if (flowStep.pickupState().focused) {
            focusedSource = z60.l.v(new KeyValuePair("", WaypointType.PICKUP));
        } else if (flowStep.destinationState().focused) {
            focusedSource = z60.l.v(new KeyValuePair("", WaypointType.DESTINATION));
        } else {
            focusedSource = u9.i_2.v(m70.c0_2.a);
        }

        Objects.requireNonNull(destinationSource, "source1 is null");
        Objects.requireNonNull(mappedPickup, "source2 is null");
        Objects.requireNonNull(focusedSource, "source3 is null");
        // The three sources are joined into one stream with e70.e_2.a and argument 3; each value
        // then goes through MessageDispatcher kind 7 on the route model, and
        // ListOrProgressConsumer 0 sends the result as SHOW_HINTS.
        z60.l concatenated = z60.l.s(new m[]{destinationSource, mappedPickup, focusedSource}).r(e70.e_2.a, 3);
        // routeModel is set in handleState; if that has not run, this getClass call throws
        // NullPointerException.
        combined.getClass();
        z60.l mapped = concatenated.F(new MessageDispatcher(combined, 7));
        ListOrProgressConsumer listAction = new ListOrProgressConsumer(this, 0);
        uh.b_2 error = e70.e_2.e;
        mapped.getClass();
        h70.i_2 listObserver = new h70.i_2(listAction, error);
        mapped.d(listObserver);

        // Progress flag: the flow's progress updates are mapped by MultiHandler 22 and joined with
        // a single TRUE, then combined by MultiHandler 23 with the merged item source and item
        // cache streams; ListOrProgressConsumer 1 sends each result as SHOW_PROGRESS.
        z60.l progressFlow = this.flowArgs.progressState.updates;
        MultiHandler statusMapper = new MultiHandler(22);
        progressFlow.getClass();
        z60.l statusObservable = u9.i_2.v(new h0_2(progressFlow, statusMapper, 3));
        Boolean bool = Boolean.TRUE;
        statusObservable.getClass();
        z60.l withProgress = z60.l.h(z60.l.v(bool), statusObservable);
        ListenerSet routeStates = this.routeModel;
        z60.l progressChanges = z60.l.e(withProgress, z60.l.x(((ItemSource) routeStates.first).stream, ((ItemCache) routeStates.second).stream), new MultiHandler(23));
        ListOrProgressConsumer progressAction = new ListOrProgressConsumer(this, 1);
        progressChanges.getClass();
        h70.i_2 progressObserver = new h70.i_2(progressAction, error);
        progressChanges.d(progressObserver);

        // Both subscriptions go into the presenter's disposables, alongside the one the delete
        // prompt adds in handleEvent.
        a70.c_2[] subscriptions = {listObserver, progressObserver};
        disposables.d(subscriptions);
    }

    /** Refreshes the screen once the current step is ready. */
    public final void update() {
        updateView();
    }

    /**
     * Builds the screen builder and stores it as stateHolder, then the list and address services.
     * ItemSource and AddressResolver each get their own Binding object, built from their own
     * pageLoader.get() and network monitor calls.
     */
    @Override
    public final void handleState(AppModule state) {
        AppComponent component = state.appComponent;
        ScreenPartsFactory screenFactory = component.provideSyncWorker();
        u9.i_2.g(screenFactory);
        RideBuilder rideBuilder = new RideBuilder(screenFactory);
        RideSource rideSource = rideBuilder.strings();
        RideScreen rideScreen = rideBuilder.screen;
        ControlHandle closeIcon = rideScreen.closeIcon;
        ResourceLookup resources = rideBuilder.resources;
        // The close icon uses the CROSS resource tinted with the current primary color.
        closeIcon.setIcon(resources.get("CROSS"));
        rideScreen.closeIcon.setTint(rideBuilder.settings.current().primaryColor());
        InputField pickupField = rideScreen.pickupField;
        pickupField.setHint(rideSource.pickupHint());
        // Both input fields get this same input type value.
        Integer inputType = 257;
        pickupField.setInputType(inputType);
        InputField destinationField = rideScreen.destinationField;
        destinationField.setHint(rideSource.destinationHint());
        destinationField.setInputType(inputType);
        rideScreen.routeIcon.setIcon(rideSource.routeIcon());
        rideScreen.mapIcon.setIcon(resources.get("IC_MAP"));
        rideScreen.mapButton.setClickListener(new RideBinding(rideBuilder));
        // The builder's action and result holders come from the module's account providers before
        // the builder becomes stateHolder.
        rideBuilder.actionHolder = (ActionHolder) state.accountRepository.get();
        rideBuilder.resultHolder = (ResultHolder) state.accountProvider.get();
        this.stateHolder = rideBuilder;
        RideComponent rideComponent = (RideComponent) state.pageLoader.get();
        AppComponent component2 = state.appComponent;
        NetworkSource networkSource = component2.provideNetworkMonitor();
        u9.i_2.g(networkSource);
        Binding binding = new Binding(15, rideComponent, networkSource, false);
        ChallengeConfig challengeConfig = component.provideTrackerBundle();
        DispatchWrapper wrapper = state.provideDispatcher();
        ItemSource itemSource = new ItemSource(binding, challengeConfig, wrapper);
        ChallengeConfig challengeConfig2 = component.provideTrackerBundle();
        DispatchWrapper wrapper2 = state.provideDispatcher();
        ItemCache itemCache = new ItemCache(challengeConfig2, wrapper2);
        // onAttach reads first and second from this pair, so their order matters: item source
        // first, item cache second.
        this.routeModel = new ListenerSet(10, itemSource, itemCache, false);
        RideComponent rideComponent2 = (RideComponent) state.pageLoader.get();
        NetworkSource networkSource2 = component2.provideNetworkMonitor();
        u9.i_2.g(networkSource2);
        Binding binding2 = new Binding(15, rideComponent2, networkSource2, false);
        ChallengeConfig challengeConfig3 = component.provideTrackerBundle();
        this.storeRepository = new AddressResolver(binding2, challengeConfig3);
        // Used by the delete prompt in handleEvent.
        PromptController promptController = state.settingsHolder.promptController();
        u9.i_2.g(promptController);
        this.cartRepository = promptController;
    }

    /**
     * Closes with finish(true) and loading set, unless the delete-point prompt has already opened
     * and set dropoffSkipped, in which case this is a no-op.
     */
    public final void requestDismiss() {
        if (this.dropoffSkipped) {
            return;
        }
        this.loading = true;
        finish(true);
    }

    /**
     * Casts to PickupInputEvent, so any other Event type throws ClassCastException. Actions are
     * chosen by ordinal, and ordinals 3 to 6 and above 8 are ignored.
     */
    @Override
    public final void handleEvent(Event event) {
        TypedEvent typedEvent = (PickupInputEvent) event;
        switch (((PickupInputAction) typedEvent.type).ordinal()) {
            case 0:
                // Ordinal 0 leaves through exit with backAction BACK, not through finish.
                this.backAction = NavigationAction.BACK;
                this.loading = false;
                exit();
                return;
            case 1:
                // The skip is tracked only in skip mode, raw mode 4; the dismiss that follows runs
                // in every mode.
                if (this.skipMode) {
                    int source = PassengerConstants.SOURCE;
                    Tracker.trackEvent("Dropoff_Skip");
                }
                requestDismiss();
                return;
            case 2: {
                // The point is removed only when the step's index lies inside the route: with two
                // points, index 1 removes the second and index 2 removes nothing. finish(false)
                // runs either way.
                int i = this.flowStep.getIndex();
                if (i < ((ArrayList) this.itemList.points).size()) {
                    this.itemList.removePoint(i);
                }
                this.loading = false;
                finish(false);
                return;
            }
            case 7: {
                // The flag is set before the prompt opens, so requestDismiss does nothing from
                // here on while it stays set.
                this.dropoffSkipped = true;
                int index = this.flowStep.getIndex();
                PromptController promptController = this.cartRepository;
                promptController.getClass();
                DeletePointPrompt deletePrompt = new DeletePointPrompt(promptController, this.flowArgs, index);
                PromptMapper promptMapper = new PromptMapper(promptController, 16);
                // The dialog result is filtered by PromptFilter 9, then passed through
                // DispatchRunnable 5 on this presenter; RoutePointCallback gets the index the step
                // had when the prompt opened, not a later one.
                z60.g_2 dialogResult = ((DialogPresenter) promptController.presenter).show(this, deletePrompt, promptMapper);
                PromptFilter promptFilter = new PromptFilter(9);
                dialogResult.getClass();
                z60.g_2 filtered = u9.i_2.u(new v_2(dialogResult, promptFilter, 0));
                DispatchRunnable handler = new DispatchRunnable(this, 5);
                filtered.getClass();
                a70.c_2[] subscriptions = {u9.i_2.u(new k70.k_2(filtered, handler, 2))
                        .o(new RoutePointCallback(this, index, 5), e70.e_2.e, e70.e_2.c)};
                disposables.d(subscriptions);
                return;
            }
            case 8: {
                // The payload must be an OrderSummary. The selection is tracked with the step
                // index and the entry's kind, position and total before the route changes.
                OrderSummary orderSummary = (OrderSummary) typedEvent.payload;
                int index = this.flowStep.getIndex();
                AddressKind kind = orderSummary.priceItem.kind();
                int position = orderSummary.position;
                int total = orderSummary.total;
                int source = PassengerConstants.SOURCE;
                Tracker.track("Waypoint_Selected_From_List", new SelectionEvent(index, kind, position, total));
                AddressEntry priceItem = orderSummary.priceItem;
                AddressKind kind2 = priceItem.kind();
                // The recent or saved click is tracked only while the destination field shows and
                // the step targets SET_DESTINATION_VALUE; any other entry kind tracks nothing
                // here.
                if (this.flowStep.destinationState().visible && PickupAction.SET_DESTINATION_VALUE.equals(this.flowStep.targetAction())) {
                    if (AddressKind.RECENT.equals(kind2)) {
                        Tracker.trackClick("ca_set_addresses_recent_click");
                    } else if (AddressKind.SAVED.equals(kind2)) {
                        Tracker.trackClick("ca_set_addresses_saved_click");
                    }
                }
                String label = orderSummary.label;
                AddressResolver resolver = this.storeRepository;
                resolver.getClass();
                // RoutePoint by entry kind ordinal: 0 and 1 are stored entries turned into a point
                // by the route's pointFor, 2 is a point looked up by its id, 3 is a place resolved
                // by placeId. For 2 and 3 the Waypoint starts as ADDRESS_POINT with only the
                // entry's name, and the RoutePoint carries the pending resolution.
                int kindOrdinal = priceItem.kind().ordinal();
                RoutePoint routePoint;
                if (kindOrdinal != 0 && kindOrdinal != 1) {
                    PointType pointKind = PointType.ADDRESS_POINT;
                    routePoint = null;
                    if (kindOrdinal != 2) {
                        if (kindOrdinal == 3) {
                            z60.s_2 place = resolver.challengeConfig.resolvePlace(((PlaceEntry) priceItem).placeId);
                            ResolverFunction resolverFunction = new ResolverFunction(resolver, 12);
                            place.getClass();
                            z60.s_2 resolved = u9.i_2.w(new n70.e_2(place, resolverFunction, 1));
                            String name = priceItem.name();
                            this.itemList.getClass();
                            z60.g_2 pending = resolved.m();
                            Waypoint waypoint = new Waypoint(pointKind);
                            waypoint.address = null;
                            waypoint.location = null;
                            waypoint.displayName = name;
                            routePoint = new RoutePoint(this.itemList, waypoint, pending);
                        }
                    } else {
                        Binding binding = resolver.binding;
                        AddressPoint point = ((PointEntry) priceItem).point;
                        RideComponent rideComponent = (RideComponent) binding.first;
                        PlacesApi placesApi = rideComponent.placesApi;
                        String pointId = point.id;
                        placesApi.getClass();
                        // The places API lookup by point id comes first, with the point loader
                        // attached through s; the result then goes through the same
                        // ResolverFunction 12 as the place branch.
                        com.google.firebase.messaging.h_2 callable = new com.google.firebase.messaging.h_2(12, placesApi, pointId);
                        z60.g_2 cached = u9.i_2.u(new w_2(callable));
                        LoaderCallable loader = new LoaderCallable(3, rideComponent, point);
                        z60.s_2 place = cached.s(u9.i_2.w(new n70.d_2(loader, 0)));
                        ResolverFunction resolverFunction = new ResolverFunction(resolver, 12);
                        place.getClass();
                        z60.s_2 resolved = u9.i_2.w(new n70.e_2(place, resolverFunction, 1));
                        String name = priceItem.name();
                        this.itemList.getClass();
                        z60.g_2 pending = resolved.m();
                        Waypoint waypoint = new Waypoint(pointKind);
                        waypoint.address = null;
                        waypoint.location = null;
                        waypoint.displayName = name;
                        routePoint = new RoutePoint(this.itemList, waypoint, pending);
                    }
                } else {
                    routePoint = this.itemList.pointFor(((StoredEntry) priceItem).toAddress());
                }
                // Any other ordinal leaves routePoint null, and this getClass call throws
                // NullPointerException before the route is touched.
                routePoint.getClass();
                // The point replaces the slot at the step's current index before the label is sent
                // under the step's target action, so the step's refresh runs against the updated
                // route.
                this.itemList.setPoint(this.flowStep.getIndex(), routePoint);
                sendAction(this.flowStep.targetAction(), label);
                this.flowStep.refresh();
                return;
            }
            default:
                return;
        }
    }

    /** A step's event goes on to the view: the step's action with its value. */
    public final void onOrderEvent(OrderEvent event) {
        sendAction((PickupAction) event.type, event.payload);
    }

    /**
     * The base detach runs first, then the step's release, its detach hook as prepare is its
     * attach hook.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        this.flowStep.release();
    }
}

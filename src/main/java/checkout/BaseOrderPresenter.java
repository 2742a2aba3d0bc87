package checkout;

import app.api.VehicleClass;
import order.OrderScreenModel;
import app.presenter.BasePresenter;
import app.wiring.AppModule;
import app.services.ServiceProvider;
import app.session.ComponentHolder;
import app.base.TypedEvent;
import app.event.ViewEvent;
import app.events.UiEvent;
import app.navigation.TransitionType;
import events.Event;

public abstract class BaseOrderPresenter extends BasePresenter {
    /** Where the presenter reads its module from once it starts: context.component.module. */
    public static final class Context {
        public final Component component = new Component();
    }

    public static final class Component {
        public AppModule module;
    }

    public final Context context = new Context();
    /** The model of the screen, taken from stateHolder when the presenter starts. */
    public Object screenModel;
    /**
     * Starts as NONE, so a screen that never sets it sends the tracker back to state 1 on close.
     */
    public NavigationAction backAction;
    /** The session's components, as the app graph behind the service provider holds them. */
    public final ComponentHolder components;
    /**
     * What follows the presenter while its screen is attached (the trip results, for one): each is
     * told when the screen goes, and is dropped then.
     */
    public final java.util.List<app.list2.ViewLifecycle> resultCallbacks = new java.util.ArrayList<>();

    /** The app graph's services (router, action queue), as the service provider holds them. */
    public final app.di.AppComponent services;
    /** The trips' page loader; set by the graph that binds one, null otherwise. */
    public app.util4.TripLoader orderLoader;

    /** The config in force, as the module holds it; the presenters read it while they are built. */
    public config.ConfigHolder configHolder;

    public BaseOrderPresenter(Object serviceProvider) {
        super(serviceProvider);
        // The module the presenter takes its state from when it starts, and the config it is built with.
        if (serviceProvider instanceof ServiceProvider) {
            this.context.component.module = ((ServiceProvider) serviceProvider).injector.appModule;
            this.configHolder = this.context.component.module.configHolder();
        }
        this.services = serviceProvider instanceof ServiceProvider
                ? ((ServiceProvider) serviceProvider).injector.appComponent : null;
        this.components = serviceProvider instanceof ServiceProvider
                ? (ComponentHolder) ((ServiceProvider) serviceProvider).injector.appComponent.parent : null;
        this.backAction = NavigationAction.NONE;
    }

    /** The router the presenter's screens open others through: the app graph's. */
    public navigation.Router getRouter() {
        return services.router();
    }

    public final app.util4.TripLoader orderLoader() {
        return orderLoader;
    }

    public final void applyOrder(VehicleClass vehicleType) {
        Object screenState = this.screenModel;
        // Only OrderScreenModel carries a vehicle type; for any other model the call does nothing.
        if (screenState instanceof OrderScreenModel) {
            ((OrderScreenModel) screenState).vehicleType = vehicleType;
        }
    }

    /** The vehicle type of the order, as its details name its vehicle class (none without one). */
    public final void applyOrder(orders.CardSource.OrderRecord order) {
        applyOrder(order.details != null ? order.details.vehicleType : null);
    }

    public final Object createScreenModel() {
        // Returns stateHolder as it is at call time, which is null if it was never assigned.
        return this.stateHolder;
    }

    public final void onStarted() {
        handleState(context.component.module);
    }

    /** On the first attach: the subclass takes its state from the module, then the model is kept. */
    @Override
    public void initDependencies() {
        onStarted();
        screenModel = createScreenModel();
    }

    /**
     * Takes the presenter's state from the module. The presenters write this step under one of
     * several names; by default it runs each of them, so the one a presenter writes is the one
     * that does the work.
     */
    public void handleState(AppModule module) {
        inject(module);
        // The presenters built with a screen's component take it from the graph's builder.
        inject(module.appComponent.screenComponent());
        createState(module);
        bind(module);
        initialise(module);
    }

    public void inject(AppModule module) {
    }

    /** Takes what the presenter needs from its screen's component; the presenters built with one take it here. */
    public void inject(di.ScreenComponent component) {
    }

    public void createState(AppModule module) {
    }

    public void bind(AppModule module) {
    }

    public void initialise(AppModule module) {
    }

    /** Each start also runs the hooks that presenters name for their view being attached. */
    @Override
    public void onStart() {
        super.onStart();
        onAttached();
        onViewAttached();
        onViewReady();
        bindSubscriptions();
    }

    public void onAttached() {
    }

    public void onViewAttached() {
    }

    public void onViewReady() {
    }

    public void bindSubscriptions() {
    }

    /** A change of the device's state (its time zone, ...) that the screen may follow. */
    public void onSystemEvent(system.SystemEvent event) {
    }

    @Override
    public void onDetach() {
        for (app.list2.ViewLifecycle callback : new java.util.ArrayList<>(resultCallbacks)) {
            callback.onDetach(this);
        }
        resultCallbacks.clear();
        super.onDetach();
        onStop();
    }

    /** Runs each time the screen is detached. */
    public void onStop() {
    }

    @Override
    public void finish() {
        boolean wasFinished = finished;
        super.finish();
        if (!wasFinished) {
            onDestroy();
            releaseResources();
        }
    }

    public void onDestroy() {
    }

    /** The booking the screen works on: the steps queued on it and its events. */
    public final booking.BookingSession session = new booking.BookingSession();

    /** Finishes with a result for the screen that opened it. */
    public void finish(Object result) {
        finish();
    }

    /** Leaves the screen, with no result. */
    public void exit() {
        finish();
    }

    public void releaseResources() {
    }

    /** The screen's event goes to the handler the presenter writes for its kind of event. */
    @Override
    public void handleEvent(Event event) {
        if (event instanceof ViewEvent) {
            ViewEvent viewEvent = (ViewEvent) event;
            onEvent(viewEvent);
            onViewEvent(viewEvent);
            handleAction(viewEvent);
            handleEvent(viewEvent);
        }
        if (event instanceof TypedEvent) {
            handleAction((TypedEvent) event);
        }
        if (event instanceof c70.Action) {
            handleAction((c70.Action) event);
        }
        if (event instanceof UiEvent) {
            UiEvent uiEvent = (UiEvent) event;
            onEvent(uiEvent);
            onUiEvent(uiEvent);
        }
        if (event instanceof app.events.PresenterEvent) {
            onEvent((app.events.PresenterEvent) event);
        }
        if (event instanceof arch.PresenterAction) {
            onAction((arch.PresenterAction) event);
        }
    }

    /** An event of the screen, as the presenters that take app events handle it. */
    public void onEvent(app.events.PresenterEvent event) {
    }

    /** A typed action of the screen, as the presenters that take them handle it. */
    public void onAction(arch.PresenterAction action) {
    }

    /** A setting of the app changed; the presenters that show it follow. */
    public void onSettingChanged(config.SettingType type) {
    }

    public void onEvent(ViewEvent event) {
    }

    public void onViewEvent(ViewEvent event) {
    }

    public void handleAction(ViewEvent event) {
    }

    public void handleEvent(ViewEvent event) {
    }

    public void handleAction(TypedEvent event) {
    }

    public void onEvent(UiEvent event) {
    }

    public void onUiEvent(UiEvent event) {
    }

    /** The direction the presenter's screen slides in from. */
    public navigation.Direction transitionDirection;
    /** The view delegates of the screen's list. */
    public final delegates.DelegateList viewDelegates = new delegates.DelegateList();
    /** Callbacks told of the screen's lifecycle, in the order added. */
    public final java.util.List<Object> lifecycleCallbacks = new java.util.ArrayList<>();
    /** Makes the views of the screen's items. */
    public Object viewFactory;

    /** Shows a command of the screen that carries no value. */
    public void show(Enum<?> command) {
        signal(command);
    }

    /** Shows a command of the screen with its value. */
    public void showWithData(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** Shows a command of the screen with its value (as showWithData), under the trip screen's name. */
    public void send(Enum<?> command, Object value) {
        showWithData(command, value);
    }

    /** Shows a command of the screen that carries no value (as show), under the trip screen's name. */
    public void sendEvent(Enum<?> command) {
        show(command);
    }

    /** The screen's header text. */
    public String header;

    public void setHeader(String header) {
        this.header = header;
    }

    /** Whether the screen goes back the way it came (right to left) instead of its own transition. */
    public boolean reversedTransition;

    /** Sends the screen an event. */
    public void dispatchEvent(Object event) {
        postEvent(event);
    }

    /** Writes a user action to the debug log, when asked to. */
    public void recordAction(boolean log, String method) {
        logAction(log, method, new Object[0]);
    }

    /** Leaves the screen. */
    public void goBack() {
        close();
    }

    /** The transition the screen opens with; the presenters name it in one of three ways. */
    public TransitionType transition() {
        return getTransitionType();
    }

    public TransitionType getTransitionType() {
        return getTransition();
    }

    public TransitionType getTransition() {
        return transition;
    }
}

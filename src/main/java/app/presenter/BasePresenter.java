package app.presenter;

import app.controllers.ChildController;

import events.Event;
import events.EventBase;

import logging.Logger2;

import screens.ScreenContext;

/**
 * Base of the screens' presenters: a controller that sets up its dependencies on first attach,
 * starts on each attach, handles the events its screen reports and tells the screen what to show.
 */
public abstract class BasePresenter extends ChildController implements app.list2.ViewContext, app.list2.ListContext, app.binding.ViewHost {
    public final Logger2 logger = Logger2.forClass(getClass());

    @Override
    public Logger2 getLogger() {
        return logger;
    }
    /** Where the presenter's unhandled stream errors are reported: its logger. */
    public final app.reporting.ErrorReporter errorReporter = new app.reporting.ErrorReporter(logger, 0);
    /** The view state that the presenter drives; set when its screen binds it. */
    public Object view;
    /** The texts of the session the presenter's screen belongs to: the app's (its services'), unless set. */
    public app.ride.session.SessionTexts texts;
    /** The subscription to the screen's actions while the presenter is attached. */
    private io.reactivex.rxjava3.disposables.Disposable actionSubscription;
    /** Where the presenter's own callbacks post actions; each is handled as the screen's are. */
    public final Actions actions = new Actions();
    /** The subscription to the events that the presenter's own action binder makes, while attached. */
    private io.reactivex.rxjava3.disposables.Disposable boundActions;
    /** Builds the presenter's fragment when it is first shown; set by the presenters that have one. */
    public Object fragmentInitializer;
    /** The factory of the pairs the presenter's screen shows; set by the presenters that have one. */
    public Object factory;
    private boolean initialized;
    /** Whether the presenter's commands go to its screen yet (from its first attach on). */
    private boolean delivering;
    /** The screen's view binder, where the presenter keeps it apart from stateHolder. */
    public Object binding;
    /** Turns a command and its value into the screen's event; none where the screen takes commands as they are. */
    public Object itemFactory;

    /** Takes the actions that the presenter's callbacks post. */
    public final class Actions {
        public void post(Object action) {
            handleAction(action);
        }
    }

    /** The presenter's screen is built here, so a subclass finds view set once super returns. */
    protected BasePresenter(Object serviceProvider) {
        super(serviceProvider);
        view = createViewState();
    }

    /** Builds the view state that the presenter drives; none unless the presenter makes one. */
    public Object createViewState() {
        return null;
    }

    /** The texts of the session's screens. */
    public app.ride.session.SessionTexts session() {
        if (texts == null && serviceProvider instanceof app.services.ServiceProvider) {
            texts = (app.ride.session.SessionTexts) ((app.services.ServiceProvider) serviceProvider).services.get(app.ride.session.SessionTexts.class);
        }
        return texts;
    }

    /** The texts of the session's settings (the support button's label): the session's texts. */
    public app.ride.session.SessionTexts settings() {
        return session();
    }

    /** The stream of the actions the screen's views report; none unless the presenter has views. */
    public reactive.Observable<?> buildActions() {
        return reactive.Observable.empty();
    }

    /**
     * The events that the screen's views raise, as a presenter that binds its views' actions itself
     * makes them (each goes to onEvent); none unless it does.
     */
    public reactive.EventStream<?> bindActions() {
        return null;
    }

    /**
     * An action that the screen's views or the presenter's callbacks reported; a presenter that
     * takes its screen's events as they are handles them here, the others as handleAction(c70.Action).
     */
    public void handleAction(Object action) {
        handleAction((c70.Action) action);
    }

    /** An action that the screen's views reported. */
    public void handleAction(c70.Action action) {
        // The view state stays the one the presenter drives; a presenter that handles actions overrides this.
    }

    /**
     * Hands the screen's view binder (binding, else stateHolder) what the presenter told it: a
     * command with its value becomes the screen's event through itemFactory, where there is one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void deliverCommand(Object command) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            // Told from another thread (a server's reply), the views take it on the main thread.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> deliverCommand(command));
            return;
        }
        Object event = command;
        Object screen = binding != null ? binding : stateHolder;
        // The factory is the presenter's itemFactory, or the resultFactory that its screen's factory
        // gave it; for a view model that is a presenter of its own (the trip's), its pairFactory.
        Object factory = itemFactory != null ? itemFactory : resultFactory != null ? resultFactory : screen instanceof BasePresenter ? pairFactory : null;
        if (command instanceof java.util.Map.Entry && factory instanceof java.util.function.BiFunction) {
            java.util.Map.Entry entry = (java.util.Map.Entry) command;
            event = ((java.util.function.BiFunction) factory).apply(entry.getKey(), entry.getValue());
        }
        if (screen instanceof app.flow.ScreenFlow) {
            ((app.flow.ScreenFlow) screen).handleAction((app.uievent.TypedViewEvent) event);
        } else if (screen instanceof mvi.ModelViewIntentPresenter) {
            ((mvi.ModelViewIntentPresenter) screen).applyEvent((app.core.PayloadEvent) event);
        } else if (screen instanceof presenter.PresenterBase) {
            ((presenter.PresenterBase) screen).handleEvent((Event) event);
        } else if (screen instanceof presenters.WebViewPresenter) {
            ((presenters.WebViewPresenter) screen).render(event);
        } else if (screen instanceof BasePresenter && event instanceof Event && !(event instanceof c70.Action)) {
            // A view model that is a presenter of its own hears a command that is no action of its
            // own as its event.
            ((BasePresenter) screen).onEvent((Event) event);
        } else if (screen instanceof BasePresenter) {
            ((BasePresenter) screen).handleAction(event);
        } else if (screen instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer) screen).accept(event);
        }
    }

    /** Where screens opened from this presenter navigate from: its screen context. */
    public ScreenContext getNavigationContext() {
        return getContext();
    }

    /** Sends the screen a command with its value: the same as sendCommand. */
    public void postWithData(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** The screen context that the presenter was made with. */
    public ScreenContext getContext() {
        return (ScreenContext) serviceProvider;
    }

    /** Builds the presenter's screen: the one createScreen gives, unless a presenter builds its own. */
    public Object createView() {
        return createScreen();
    }

    public Object createScreen() {
        return buildScreen();
    }

    /** Makes what the presenter reads from the app's graph, once, on its first attach (after inject). */
    public void onCreate() {
    }

    /** A presenter without a screen of its own builds none. */
    public Object buildScreen() {
        return null;
    }

    /** The screen flow's actions, while its views are bound. */
    private io.reactivex.rxjava3.disposables.Disposable screenActions;

    /**
     * The activity has made its views: the presenter's dependencies are set up (once), its screen's
     * view model (binding, else stateHolder) is bound to them and its actions reach the presenter
     * as the screen's events, then the presenter starts (once while it stays attached).
     */
    public void bindScreen(Object activity) {
        create();
        Object screen = binding != null ? binding : stateHolder;
        if (screen == null) {
            // A presenter that builds its screen (buildScreen) keeps what it built as its binding.
            screen = binding = createView();
        }
        if (screen instanceof app.tariffview.TariffListBinding) {
            // The tariff list's binding: the view model of its views is its layout.
            screen = ((app.tariffview.TariffListBinding) screen).layout;
        }
        io.reactivex.rxjava3.core.Observable<?> actions = null;
        if (screen instanceof app.flow.ScreenFlow) {
            actions = ((app.flow.ScreenFlow) screen).createPipeline();
            ((app.flow.ScreenFlow) screen).bind(activity);
        } else if (screen instanceof app.list2.ViewBinderBase) {
            ((app.list2.ViewBinderBase) screen).bind(activity);
            actions = ((app.list2.ViewBinderBase) screen).viewEvents();
        } else if (screen instanceof app.payment.form.base.CardFormPresenterBase) {
            // A form over the activity's views: bound to them, its inputs reach the presenter as events.
            ((app.payment.form.base.CardFormPresenterBase) screen).bind(activity);
            actions = (io.reactivex.rxjava3.core.Observable<?>) ((app.payment.form.base.CardFormPresenterBase) screen).bindInputs();
        } else if (screen instanceof mvi.ModelViewIntentPresenter) {
            ((mvi.ModelViewIntentPresenter) screen).bind(activity);
            actions = ((mvi.ModelViewIntentPresenter) screen).createTransitions().rx();
        } else if (screen instanceof presenter.PresenterBase) {
            ((presenter.PresenterBase) screen).bind(activity);
            actions = ((presenter.PresenterBase) screen).actions().rx();
        } else if (screen instanceof ly.CouponPresenter) {
            ((ly.CouponPresenter) screen).bind((android.app.Activity) activity);
            actions = ((ly.CouponPresenter) screen).actions().rx();
        } else if (screen instanceof presenters.WebViewPresenter) {
            // A web page's presenter: attached to the activity, which loads its pages.
            ((presenters.WebViewPresenter) screen).attach(activity);
        } else if (screen instanceof BasePresenter && ((BasePresenter) screen).view instanceof app.list2.ViewBinderBase) {
            // A view model that is a presenter of its own (the trip's): its view state is bound, and its views' actions come from it.
            ((app.list2.ViewBinderBase) ((BasePresenter) screen).view).bind(activity);
            // Its actions: those its action binder makes, where it has one (bindActions), else its views'.
            reactive.EventStream<?> bound = ((BasePresenter) screen).bindActions();
            actions = bound != null ? bound : ((BasePresenter) screen).buildActions().rx();
        }
        if (actions != null) {
            if (screenActions != null) {
                screenActions.dispose();
            }
            screenActions = actions.subscribe(this::onScreenAction, errorReporter::report);
            disposables.d(screenActions);
        }
        if (!active) {
            onAttach();
        }
    }

    /** What the bound screen's view model reports: an event the presenter hears. */
    protected void onScreenAction(Object action) {
        onEvent((Event) action);
    }

    /** Sets up what the presenter needs, once, before its screen is first bound or it first starts. */
    private void create() {
        if (!initialized) {
            initialized = true;
            inject();
            onCreate();
        }
    }

    @Override
    public void onAttach() {
        create();
        if (!delivering) {
            delivering = true;
            // From the first attach on, the screen's view binder takes what the presenter tells it.
            disposables.d(commands.subscribe(this::deliverCommand, errorReporter::report));
        }
        super.onAttach();
        actionSubscription = buildActions().rx().subscribe(action -> handleAction(action), errorReporter::report);
        reactive.EventStream<?> bound = bindActions();
        if (bound != null) {
            boundActions = bound.subscribe(event -> onEvent((Event) event), errorReporter::report);
        }
        onStart();
        loadPaymentOptions();
        loadChatHistory();
    }

    @Override
    public void onDetach() {
        if (actionSubscription != null) {
            actionSubscription.dispose();
            actionSubscription = null;
        }
        if (boundActions != null) {
            boundActions.dispose();
            boundActions = null;
        }
        onStop();
        super.onDetach();
    }

    /** Runs each time the screen is detached; a presenter stops here what its start began. */
    public void onStop() {
    }

    /** Sets up what the presenter needs, on first attach: initDependencies, unless a presenter injects its own. */
    public void inject() {
        initDependencies();
        bindDependencies();
    }

    /** Takes the presenter's services from the app's module; runs once, before the first start. */
    public void bindDependencies() {
    }

    /** Looks up what the presenter needs; runs once, before the first start: injectDependencies. */
    public void initDependencies() {
        injectDependencies();
    }

    /** Looks up what the presenter needs, for the presenters that name it so. */
    public void injectDependencies() {
    }

    /** The router the presenter's child screens are shown through; null until it is given. */
    public app.controllers.ChildController.ChildRouter router() {
        return childRouter;
    }

    /** The navigator the presenter's screens open others with; none unless the presenter makes one. */
    public Object createNavigator() {
        return null;
    }

    /** Loads the payment options the screen offers, on each attach; none unless a presenter has some. */
    public void loadPaymentOptions() {
    }

    /** Loads the chat's history, on each attach; none unless a presenter shows a chat. */
    public void loadChatHistory() {
    }

    /** Runs each time the screen is attached. */
    public void onStart() {
    }

    /** An event the screen reports; handleEvent handles it. */
    @Override
    public void onEvent(Event event) {
        handleEvent(event);
    }

    /** A navigation event the screen reports: handled as any other event where it is one. */
    public void navigate(EventBase event) {
        if (event instanceof Event) {
            handleEvent((Event) event);
        }
    }

    public void handleEvent(Event event) {
        if (event instanceof app.event.ViewEvent) {
            handleEvent((app.event.ViewEvent) event);
        }
    }

    /** An event the screen's views report; presenters that follow their views handle it. */
    public void handleEvent(app.event.ViewEvent event) {
    }

    /** Sends the screen a command with its value: the same as sendCommand. */
    public void sendValue(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** Sends the screen a command that carries no value. */
    public void sendCommand(Enum<?> command) {
        signal(command);
    }

    /** Writes a user action to the debug log as "Presenter.method(args)" (the presenter's own class name), when asked to. */
    public void logAction(boolean log, String method, Object[] args) {
        if (log) {
            android.util.Log.d(getClass().getSimpleName(), formatCall(getClass().getSimpleName(), method, args));
        }
    }

    public void updateView(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** Sends the screen the presenter's view state again, so it shows what changed since. */
    public void updateView() {
        render();
    }

    /** Shows the screen again: the same as updateView, where a presenter has no view of its own to rebuild. */
    public void refresh() {
        updateView();
    }

    /** Sends the screen a command that carries no value: the same as dispatch. */
    public void dispatchAction(Enum<?> command) {
        dispatch(command);
    }

    /** Sends the screen a command that carries no value. */
    public void dispatch(Enum<?> command) {
        signal(command);
    }

    public void sendAction(Enum<?> command) {
        signal(command);
    }

    /** Sends the screen a command with its value. */
    public void sendAction(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** Sends the screen a command that carries no value. */
    public void postCommand(Enum<?> command) {
        signal(command);
    }

    public void postCommand(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    public void dispatchWith(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** Sets one of the screen's flags (progress shown, action enabled): sends it with its value. */
    public void setFlag(Enum<?> flag, Object value) {
        sendCommand(flag, value);
    }

    /** Raises one of the screen's flags: sends it without a value. */
    public void setFlag(Enum<?> flag) {
        signal(flag);
    }

    /** Sets one of the screen's properties: sends the command with its value. */
    public void setProperty(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    public void sendViewCommand(Enum<?> command) {
        signal(command);
    }

    /** Shows the presenter's current view state on the screen again (a presenter that keeps none has nothing to show again). */
    public void render() {
        if (view != null) {
            render(view);
        }
    }

    /** Shows a whole view state on the screen. */
    public void render(Object state) {
        postEvent(state);
    }

    public void close() {
        finish();
    }

    /** The presenter's logger, under the card form's name for it. */
    public final Logger2 log = logger;

    /** Sends the screen a command that carries no value (as sendCommand). */
    public void dispatchEvent(Object event) {
        sendCommand((Enum<?>) event);
    }

    /** The key the screen's results come back under: its id. */
    public Object screenKey() {
        return id();
    }

    /** Leaves the screen the way it came (as close). */
    public void navigateBack() {
        close();
    }

    /** Writes a user action to the debug log, without arguments (as logAction). */
    public void logAction(boolean log, String method) {
        logAction(log, method, new Object[0]);
    }
}

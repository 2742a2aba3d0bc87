package app.base;

import app.events.UiEvent;
import app.navigation.TransitionType;
import app.presenter.BasePresenter;
import app.services.ServiceProvider;

import app.presenter.CheckoutScreenPresenter;
import booking.ScreenView;

import events.Event;

import screens.ScreenContext;

/**
 * Base of the screens built over the app's services: the presenter that draws the screen, the
 * factory of its view, and the events the screen reports, which reach handleEvent.
 */
public abstract class ScreenBase extends BasePresenter {
    public final ServiceProvider services;
    /** The screen's context: the same services, under the name the screens read them by. */
    public final ServiceProvider context;
    /** Builds the screen's view. */
    public Object factory;
    /** Builds the commands the screen sends its view. */
    public Object commandFactory;

    protected ScreenBase(ServiceProvider services) {
        super(services);
        this.services = services;
        this.context = services;
    }

    @Override
    public void initDependencies() {
        injectDependencies();
    }

    /** Looks up what the screen needs; runs once, before its first start. */
    public void injectDependencies() {
    }

    @Override
    public void handleEvent(Event event) {
        handleEvent((UiEvent) event);
    }

    public void handleEvent(UiEvent event) {
    }

    /**
     * The screen's view model is the presenter that draws it, made once the screen's dependencies
     * are set; the commands it is sent become its events through the screen's factory.
     */
    @Override
    public void onCreate() {
        binding = getPresenter();
        itemFactory = factory;
    }

    /** The presenter that draws this screen. */
    public CheckoutScreenPresenter getPresenter() {
        return null;
    }

    /** A screen that builds its own view is bound to it. */
    @Override
    public Object buildScreen() {
        return buildView();
    }

    /** The screen's view, for screens that build one of their own. */
    public ScreenView buildView() {
        return null;
    }

    public TransitionType getTransition() {
        return transition;
    }

    /** What the screen's presenters are built with. */
    public ScreenContext getContext() {
        return services;
    }

    public ScreenContext getScreenContext() {
        return services;
    }

    /** Tells the screen a command with no value. */
    public void emitSignal(Enum<?> command) {
        signal(command);
    }

    public void setCommand(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** Tells the screen a new state, as one event. */
    public void updateState(Object state) {
        post(state);
    }

    /** Hands an action to the screen's host. */
    public void trackAction(Object action) {
        post(action);
    }
}

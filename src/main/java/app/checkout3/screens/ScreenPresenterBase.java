package app.checkout3.screens;

import app.checkout3.ScreenHook;
import app.controllers.ChildController;
import app.events.UiEvent;
import app.list2.ViewContext;
import app.services.ServiceProvider;
import app.screens.OpenScreenArguments;
import booking.ScreenView;
import logging.Logger2;

/**
 * Base of the screens opened with screen arguments: once its host attaches it to the app's
 * services, the screen looks up what it needs (inject) and starts (onAttach); the events its view
 * reports reach onEvent, and its commands go to the view as the controller's commands.
 */
public abstract class ScreenPresenterBase extends ChildController {
    public final OpenScreenArguments args;
    public final Logger2 logger = Logger2.forClass(getClass());
    /** The app's services, given when the screen is attached. */
    public ServiceProvider application;
    /** The hook the host knows the screen by; set by the screens that have one. */
    public ScreenHook hook;

    protected ScreenPresenterBase(OpenScreenArguments args) {
        super();
        this.args = args;
    }

    /** Attaches the screen to the app's services: it looks up what it needs, then starts. */
    public void attach(ServiceProvider application) {
        this.application = application;
        inject();
        onAttach();
    }

    @Override
    public void onEvent(events.Event event) {
        if (event instanceof UiEvent) {
            onEvent((UiEvent) event);
        }
    }

    /** An event that the screen's view reports. */
    public void onEvent(UiEvent event) {
    }

    /** Whether what the screen sends goes to a view (it goes to the first view bound). */
    private boolean delivering;

    /**
     * The activity has made its views: the screen is attached to the services it was opened with
     * (once), its view is bound to them, the view's events reach onEvent and what the screen sends
     * reaches its view.
     */
    public void bindScreen(Object activity) {
        if (application == null) {
            attach((ServiceProvider) args);
        }
        Object view = createView();
        if (view instanceof app.list2.ViewBinderBase) {
            ((app.list2.ViewBinderBase) view).bind(activity);
            disposables.d(((app.list2.ViewBinderBase) view).viewEvents().subscribe(event -> onEvent((events.Event) event)));
        }
        if (view instanceof java.util.function.Consumer && !delivering) {
            delivering = true;
            disposables.d(commands.subscribe(((java.util.function.Consumer<Object>) view)::accept));
        }
    }

    /** Closes the screen. */
    public void close() {
        finish();
    }

    /** What the screen's views are built with: the app's services (their icons and texts). */
    public ViewContext viewContext() {
        return application;
    }

    public abstract ScreenView createView();

    /** Looks up what the screen needs; runs once it is attached, before it starts. */
    public abstract void inject();
}

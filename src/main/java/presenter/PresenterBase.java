package presenter;

import app.list2.ListHost;
import app.list2.ViewModelHost;
import app.list2.ViewBinderBase;
import app.ride.session.SessionHolder;
import events.Event;
import java.util.Optional;
import logging.Logger;
import reactive.Observable;
import strings.SessionStrings;

/**
 * A presenter that builds its screen (the view model its binders belong to), turns the screen's
 * clicks and streams into actions, and applies the events it is sent back to the screen.
 */
public abstract class PresenterBase extends booking.f_2 implements ListHost, ViewModelHost {
    /** The view context the presenter was made over: the screen's controller, whose services give its texts. */
    public final app.list2.ViewContext context;
    public final Logger logger = Logger.forClass(getClass());
    /** The screen that createScreen built; null until the presenter is bound. */
    public ViewBinderBase screen;
    /** The same screen, as the listeners that reach into it name it. */
    public ViewBinderBase host;
    public SessionHolder session;
    public SessionStrings sessionStrings;
    /** Where the tariff rows take the car options' titles from: the session's texts. */
    public final app.strings.CarOptionTitles labelProvider = () -> sessionStrings;
    /** The screen's host, once it has one. */
    public Object hostValue;

    public PresenterBase(app.list2.ViewContext context) {
        this.context = context;
    }

    /** Builds the screen on first use and binds it to the views found in target; the session is the app's, where none was given. */
    public ViewBinderBase bind(Object target) {
        if (session == null && target instanceof android.content.Context) {
            session = ((com.lanviren.taxi.customer.application.PassengerApp) ((android.content.Context) target).getApplicationContext()).appComponent.sessionHolder();
            sessionStrings = session.strings();
        }
        if (screen == null) {
            screen = createScreen();
        }
        if (host == null) {
            host = screen;
        }
        screen.bind(target);
        return screen;
    }

    public void unbind() {
        if (screen != null) {
            screen.unbind();
        }
    }

    public SessionStrings strings() {
        return sessionStrings;
    }

    public Optional<Object> host() {
        return Optional.ofNullable(hostValue);
    }

    public abstract ViewBinderBase createScreen();

    public abstract Observable actions();

    public abstract void handleEvent(Event event);
}

package app.dispatch8;

import java.util.function.Consumer;

import app.events.TripListEvent;
import app.events.TripListAction;

/**
 * Turns a click on a row of the trips list into the screen's event. Kind 26: the trip at the
 * clicked position is selected. The event goes to the view, which hands its events to the
 * presenter; the theme stays with the handler for the rows it styles.
 */
public final class ItemClickHandler implements Consumer<Object> {
    public final int kind;
    public final Object view;
    public final Object theme;

    public ItemClickHandler(int kind, Object view, Object theme) {
        this.kind = kind;
        this.view = view;
        this.theme = theme;
    }

    @Override
    public void accept(Object position) {
        if (view instanceof Consumer) {
            ((Consumer) view).accept(new TripListEvent(TripListAction.SELECT_TRIP, position));
        }
    }
}

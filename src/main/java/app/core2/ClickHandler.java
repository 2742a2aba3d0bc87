package app.core2;

import android.view.View;

import java.util.function.Consumer;

import app.customer.ui2.ChevronToggleHolder;
import app.events.CardsEvent;
import app.events.CardsEventType;
import app.events.TripListEvent;
import app.events.EnumObjectEventP;
import app.events.SavePlaceAction;
import app.events.TripListAction;
import app.form2.FormState;
import app.presenter.ScreenPresenter;

/**
 * Turns a click on one of a screen's buttons into the screen's event; the kind picks the button.
 * The event goes to the screen, which hands its events to the presenter (as the list click
 * handlers do).
 * <ul>
 * <li>3: the call button on a row of the trips list asks to call the trip's driver (the row's
 * position goes with it);</li>
 * <li>6: a click on the fares info container flips its chevron between expanded and collapsed;</li>
 * <li>20: the payment cards screen's add button asks to add a card;</li>
 * <li>21: a click on a row of the order form's service classes goes out on the list's clicks
 * stream as an entry holding the row's index, which the order presenter maps to choosing the
 * service class;</li>
 * <li>25: the saved-place screen's action button asks to edit the place's address.</li>
 * </ul>
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ClickHandler implements View.OnClickListener, Consumer<Object> {
    public final Object screen;
    public final int kind;

    /** The container whose clicks a holder's kind (6) takes; null for the others. */
    public final View container;

    public ClickHandler(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
        this.container = null;
    }

    /** Kind 6: the clicks on the fares info container, with the chevron holder they flip. */
    public ClickHandler(int kind, ChevronToggleHolder chevron, View container) {
        this.screen = chevron;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public void onClick(View clicked) {
        switch (kind) {
            case 3:
                accept(null);
                return;
            case 6: {
                ChevronToggleHolder chevron = (ChevronToggleHolder) screen;
                chevron.setValue(!chevron.expanded);
                return;
            }
            case 20:
                if (screen instanceof Consumer) {
                    ((Consumer) screen).accept(new CardsEvent(CardsEventType.ADD_CARD, null));
                }
                return;
            case 21: {
                ScreenPresenter presenter = (ScreenPresenter) screen;
                ((FormState) presenter.view).serviceClassList.clicks.onNext(new items.ItemListEntry(((androidx.recyclerview.widget.RecyclerView) clicked.getParent()).getChildAdapterPosition(clicked)));
                return;
            }
            case 25:
                if (screen instanceof Consumer) {
                    ((Consumer) screen).accept(new EnumObjectEventP(SavePlaceAction.EDIT_ADDRESS, null));
                }
                return;
            default:
                throw new IllegalStateException("ClickHandler kind " + kind);
        }
    }

    /** A row's call button (kind 3) hands over the row's position. */
    @Override
    public void accept(Object position) {
        if (kind != 3) {
            throw new IllegalStateException("ClickHandler kind " + kind);
        }
        if (screen instanceof Consumer) {
            ((Consumer) screen).accept(new TripListEvent(TripListAction.CALL_TO_DRIVER, position));
        }
    }
}

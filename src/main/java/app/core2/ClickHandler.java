package app.core2;

import android.view.View;

import java.util.function.Consumer;

import app.events.CardsEvent;
import app.events.CardsEventType;

/**
 * Turns a click on one of a screen's buttons into the screen's event. Kind 20: the payment cards
 * screen's add button asks to add a card. The event goes to the screen, which hands its events to
 * the presenter (as the list click handlers do).
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object screen;
    public final int kind;

    public ClickHandler(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        switch (kind) {
            case 20:
                if (screen instanceof Consumer) {
                    ((Consumer) screen).accept(new CardsEvent(CardsEventType.ADD_CARD, null));
                }
                return;
            default:
                throw new IllegalStateException("ClickHandler kind " + kind);
        }
    }
}

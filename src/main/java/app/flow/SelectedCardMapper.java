package app.flow;

import java.util.function.Function;

import app.events.CardSelectionAction;
import app.events.CardSelectionEvent;

/**
 * Turns the card picked in a card selection screen's list into the action that stores it as the
 * selected card.
 */
public final class SelectedCardMapper implements Function<Object, Object> {
    /** The presenter whose card list the picks come from. */
    public final ScreenPresenter presenter;

    public SelectedCardMapper(ScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object card) {
        return new CardSelectionEvent(CardSelectionAction.STORE_SELECTED_CARD, card);
    }
}

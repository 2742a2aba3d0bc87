package app.flow;

import java.util.function.Function;

import app.events.CardSelectionAction;
import app.events.CardSelectionEvent;

/**
 * Turns the row picked in a card selection screen's list into its action: a saved card's row
 * stores the card (by its name) as the one to select, any other row selects its payment method.
 */
public final class SelectedCardMapper implements Function<Object, Object> {
    /** The presenter whose card list the picks come from. */
    public final ScreenPresenter presenter;

    public SelectedCardMapper(ScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object row) {
        if (row instanceof CardOptionItem) {
            return new CardSelectionEvent(CardSelectionAction.STORE_SELECTED_CARD, ((CardOptionItem) row).card.displayName());
        }
        return new CardSelectionEvent(CardSelectionAction.SELECT_PAYMENT_METHOD,
                row instanceof WalletAppItem ? ((WalletAppItem) row).paymentMethod : ((PaymentOptionItem) row).paymentMethod);
    }
}

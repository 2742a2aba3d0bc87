package app.cards;

import app.api.ResultCode;
import app.checkout3.NotificationsPresenter;
import app.core2.MultiTypeHolder;
import app.flow3.EntryStore;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.Collection;
import keys.StateKey;

/**
 * The saved-cards screen's consumers; kind, fixed at construction, picks the body.
 * 0: a card flow ended, the cards are shown again from the store; 1: the store's entries are shown;
 * 2: a card is being processed, the progress shows; 3: a delete check ended, and unless it is OK
 * the card comes back into the list.
 */
public final class CardsConsumer implements Consumer<Object> {
    public final NotificationsPresenter presenter;
    public final int kind;

    public CardsConsumer(NotificationsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                presenter.showCards((Collection) value);
                return;
            case 2:
                presenter.send(StateKey.SHOW_CARD_PROCESSING_PROGRESS, true);
                return;
            case 3:
                if (value != ResultCode.OK) {
                    showStoredCards();
                }
                return;
            default:
                showStoredCards();
        }
    }

    private void showStoredCards() {
        presenter.showCards(((EntryStore) ((MultiTypeHolder) presenter.view).second).allEntries());
    }
}

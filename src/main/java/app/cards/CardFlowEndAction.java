package app.cards;

import app.checkout3.NotificationsPresenter;
import io.reactivex.rxjava3.functions.Action;
import keys.StateKey;

/**
 * The saved-cards screen's actions; kind, fixed at construction, tells the call sites apart.
 * 0 and 1: a card flow ended, the progress hides; 2: the swipe hint played, nothing is left to do.
 */
public final class CardFlowEndAction implements Action {
    public final NotificationsPresenter presenter;
    public final int kind;

    public CardFlowEndAction(NotificationsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
                presenter.send(StateKey.SHOW_CARD_PROCESSING_PROGRESS, false);
                return;
            default:
        }
    }
}

package app.flow2;

import app.context2.CreditCardController;

/**
 * What the card controller hears while attached: kind 1 a one-off payment event, kind 2 an account
 * transition. Either may change which steps apply, so the controller's steps are checked again, as
 * a navigation event does.
 */
public final class CardListRefresher implements c70.f_2 {
    public final CreditCardController controller;
    public final int kind;

    public CardListRefresher(CreditCardController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 1:
            case 2:
                controller.adapterDelegates.refresh();
                return;
            default:
                throw new IllegalStateException("CardListRefresher kind " + kind);
        }
    }
}

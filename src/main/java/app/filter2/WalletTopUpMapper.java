package app.filter2;

import java.util.List;

import payment.route.PaymentSelection;

/**
 * The main screen's wallet top-up steps: maps the payment account's wallets (the entries the
 * payment store holds for it) to the selection that pays the debt. Kind 1 picks the first wallet
 * as the selection's account; kind 0 keeps the selection's account and goes on with it once the
 * wallets passed the screen's check. An empty list ends the chain (null: no selection).
 */
public final class WalletTopUpMapper implements c70.i_2 {
    public final MainPresenter presenter;
    public final int kind;

    public WalletTopUpMapper(MainPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply_2(Object value) {
        List wallets = (List) value;
        PaymentSelection selection = presenter.pendingRideRequest;
        if (selection == null || wallets.isEmpty()) {
            return null;
        }
        if (kind == 1) {
            selection.a = wallets.get(0);
        }
        return selection;
    }
}

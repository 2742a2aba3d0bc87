/*
 * Feeds a FilterPresenter's transaction view: kind 0 shows a loaded transaction list, and any
 * other kind shows progress.
 */
package app.filter2;

import java.util.Map;

import app.topup.ui.TransactionList;
import app.topup.ui.TransactionsCommand;
import app.common.ValuePair;

public final class TransactionsConsumer implements c70.f_2 {

    public final int kind;
    public final FilterPresenter screen;

    public TransactionsConsumer(FilterPresenter screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                ValuePair result = (ValuePair) value;
                Map transactions = (Map) result.first;
                // Pending is derived from the second map: an empty map gives false, and one or
                // more entries give true.
                boolean hasPending = !((Map) result.second).isEmpty();
                TransactionList list = new TransactionList(transactions, hasPending);
                screen.sendCommand(TransactionsCommand.SHOW_TRANSACTIONS, list);
                return;
            }
            default:
                // called when the request is subscribed
                screen.sendCommand(TransactionsCommand.SHOW_PROGRESS, Boolean.TRUE);
                return;
        }
    }
}

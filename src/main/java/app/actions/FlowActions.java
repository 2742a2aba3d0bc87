package app.actions;

import app.events.WalletScreenAction;
import app.events.WalletScreenEvent;

import java.util.function.Supplier;

/**
 * A wallet dialog option's result, by kind: 18 selects the merchant of the option it holds (its id), 19 the
 * currency value it holds.
 */
public final class FlowActions implements Supplier {
    public final Object value;
    public final int kind;

    public FlowActions(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 18:
                return new WalletScreenEvent(WalletScreenAction.SELECT_MERCHANT, ((app.wallets.WalletOption) value).id);
            case 19:
                return new WalletScreenEvent(WalletScreenAction.SELECT_CURRENCY, value);
            default:
                throw new IllegalStateException("FlowActions kind " + kind);
        }
    }
}

package app.prompts;

import app.events.WalletScreenAction;
import app.events.WalletScreenEvent;

import java.util.function.Supplier;

/**
 * A wallet dialog button's result, by kind: 17 asks for more merchants, 18 closes the wallet
 * payment processing dialog.
 */
public final class PromptCallbacks implements Supplier {
    public final int kind;

    public PromptCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 17:
                return new WalletScreenEvent(WalletScreenAction.SHOW_MORE_MERCHANTS, null);
            case 18:
                return new WalletScreenEvent(WalletScreenAction.CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG, null);
            default:
                throw new IllegalStateException("PromptCallbacks kind " + kind);
        }
    }
}

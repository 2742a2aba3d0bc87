package app.walletflow;

import java.util.function.Consumer;

/**
 * The result callback of a screen that a wallet flow opens. Kind 5, the top-up's: what the
 * top-up closes with goes on to the flow's dialogs, when they listen for it.
 */
public final class WalletFlowAction implements Consumer {
    public final WalletFlow flow;
    public final int kind;

    public WalletFlowAction(WalletFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (flow.dialogs instanceof Consumer) {
            ((Consumer) flow.dialogs).accept(result);
        }
    }
}

package app.walletflow;

import java.util.function.Function;

/**
 * The result handler of a dialog that a wallet flow shows. Kind 14, the not-enough-funds dialog's:
 * the dialog closes with the button the user chose; a true choice (top up and go on) answers true,
 * anything else false.
 */
public final class WalletFlowCallback implements Function<Object, Object> {
    public final WalletFlow flow;
    public final int kind;

    public WalletFlowCallback(WalletFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        return Boolean.TRUE.equals(result);
    }
}

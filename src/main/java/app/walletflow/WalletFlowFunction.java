package app.walletflow;

/**
 * Maps what a wallet flow's dialog answered. Kind 21: the answer as a Boolean, false when the
 * dialog gave none.
 */
public final class WalletFlowFunction implements c70.i_2 {
    public final int kind;

    public WalletFlowFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object answer) {
        return answer instanceof Boolean ? answer : Boolean.FALSE;
    }
}

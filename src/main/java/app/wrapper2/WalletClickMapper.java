package app.wrapper2;

import actions.AccountAction;
import app.topup.ui.AccountEvent;

/**
 * Maps the main menu's wallet item clicks to the action the screen reports, by kind, in the order
 * of the options dialog's items: 26 (a wallet is there) the wallet option's action, 27 (no wallet)
 * the other option's.
 */
public final class WalletClickMapper implements c70.i_2<Object, Object> {
    public final int kind;

    public WalletClickMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object click) {
        return new AccountEvent(kind == 26 ? AccountAction.EXIT : AccountAction.LOGOUT_ACCOUNT, null);
    }
}

package wallet;

import events.EventBase;

/** What the user did on the wallet screen: the action and its value. */
public final class WalletActionEvent extends EventBase {
    public WalletActionEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package uievents;

import event.EnumEvent;

/** What the user did on a wallet screen: a WalletEventType and the value it goes with. */
public final class WalletEvent extends EnumEvent {
    public WalletEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

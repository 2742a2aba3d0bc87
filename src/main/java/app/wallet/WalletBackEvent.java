package app.wallet;

import events.Event;

/**
 * Back was pressed on the wallet screen.
 */
public final class WalletBackEvent implements Event {
    public static final WalletBackEvent INSTANCE = new WalletBackEvent();
}

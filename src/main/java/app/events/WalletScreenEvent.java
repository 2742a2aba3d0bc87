/*
 * Wallet screen event passing any Enum type and payload to TypedEvent unchanged.
 */
package app.events;

import app.base.TypedEvent;

public final class WalletScreenEvent extends TypedEvent {

    public WalletScreenEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

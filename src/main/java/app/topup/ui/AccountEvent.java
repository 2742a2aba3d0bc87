/*
 * A TypedEvent pairing an enum type with a payload object.
 */
package app.topup.ui;

import app.base.TypedEvent;

public final class AccountEvent extends TypedEvent {

    public AccountEvent(Enum type, Object obj) {
        super(type, obj);
    }
}

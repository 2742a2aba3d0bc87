package app.screens;

import app.base.TypedEvent;

/**
 * A account action event: the AccountActionType that names it and its payload.
 */
public final class AccountActionEvent extends TypedEvent {

    public AccountActionEvent(AccountActionType type, Object payload) {
        super(type, payload);
    }
}

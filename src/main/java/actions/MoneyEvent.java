package actions;

import app.base.TypedEvent;

/**
 * A money screen action with its payload.
 */
public final class MoneyEvent extends TypedEvent {
    public MoneyEvent(MoneyAction type, Object payload) {
        super(type, payload);
    }
}

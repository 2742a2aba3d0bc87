package app.topup.ui;

import app.base.TypedEvent;

/**
 * A top up result event: the TopUpResultType that names it and its payload.
 */
public final class TopUpResult extends TypedEvent {

    public TopUpResult(TopUpResultType type, Object payload) {
        super(type, payload);
    }
}

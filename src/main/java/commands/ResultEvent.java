package commands;

import app.base.TypedEvent;

/**
 * An event that carries a screen's result: the type constant and its payload, as the screen factory builds it.
 */
public final class ResultEvent extends TypedEvent {

    public ResultEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

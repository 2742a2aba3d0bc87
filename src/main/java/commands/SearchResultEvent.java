package commands;

import app.base.TypedEvent;

/**
 * A search result command: the type constant and its payload, as the screen factory builds it.
 */
public final class SearchResultEvent extends TypedEvent {

    public SearchResultEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

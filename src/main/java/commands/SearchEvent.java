package commands;

import app.base.TypedEvent;

/**
 * An event of the search screen: the type constant and its payload, as the screen factory builds it.
 */
public final class SearchEvent extends TypedEvent {

    public SearchEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

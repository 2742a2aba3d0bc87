package commands;

import app.base.TypedEvent;

/**
 * A resource lookup event: the kind of resource and what it is looked up with, as the screen factory
 * builds it.
 */
public final class ResourceLookupEvent extends TypedEvent {

    public ResourceLookupEvent(Enum type, Object payload) {
        super(type, payload);
    }
}

package commands;

import app.base.TypedEvent;

/**
 * A resource lookup event: the kind of resource and what it is looked up with, as the screen factory
 * builds it.
 */
public final class ResourceResolver extends TypedEvent {

    public ResourceResolver(Enum type, Object payload) {
        super(type, payload);
    }
}

package commands;

import app.base.TypedEvent;

/**
 * A command about one entity: the type constant and its payload, as the screen factory builds it.
 */
public final class EntityCommand extends TypedEvent {

    public EntityCommand(Enum type, Object payload) {
        super(type, payload);
    }
}

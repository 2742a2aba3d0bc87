package entities;

import app.model.EntityId;
import proto.Message2;
import proto.EmptyMessageFactory;

/** Builds the entity messages every registry knows: type 18 is the entity id. */
public final class EntryFactory implements EmptyMessageFactory {
    public final int type;

    public EntryFactory(int type) {
        this.type = type;
    }

    @Override
    public Message2 build() {
        return type == 18 ? new EntityId() : null;
    }
}

package entities;

import app.model.EntityId;
import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds the messages every registry knows: type 18 is the envelope of messages (id 2), type 9
 * the entity id (its id, {@link EntityId#MESSAGE_ID}).
 */
public final class EntryFactory implements EmptyMessageFactory {
    public final int type;

    public EntryFactory(int type) {
        this.type = type;
    }

    @Override
    public Message2 build() {
        return type == 18 ? new app.model.MessageEnvelope() : type == EntityId.MESSAGE_ID ? new EntityId() : null;
    }
}

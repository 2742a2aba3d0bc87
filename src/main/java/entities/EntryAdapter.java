package entities;

import proto.Message2;
import proto.EmptyMessageFactory;

/** Builds messages of registries: type 23 is the response to a request (id 4); the other types are not known here. */
public final class EntryAdapter implements EmptyMessageFactory {
    public final int type;

    public EntryAdapter(int type) {
        this.type = type;
    }

    @Override
    public Message2 build() {
        return type == 23 ? new app.model.ResponseEnvelope() : null;
    }
}

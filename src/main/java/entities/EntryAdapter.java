package entities;

import proto.Message2;
import proto.EmptyMessageFactory;

/** Builds entity messages of registries; the types it stands for are not known here. */
public final class EntryAdapter implements EmptyMessageFactory {
    public final int type;

    public EntryAdapter(int type) {
        this.type = type;
    }

    @Override
    public Message2 build() {
        return null;
    }
}

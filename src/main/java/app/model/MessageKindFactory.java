package app.model;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds an empty message for a kind fixed at construction; ModelRegistry and TypeRegistry key it
 * by type id.
 */
public final class MessageKindFactory implements EmptyMessageFactory {
    public final int kind;

    public MessageKindFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Message2 build() {
        switch (kind) {
            case 1:
                return new PinInfo();
            case 2:
                return new Message1716();
            case 3:
                return new Message1717();
            case 4:
                return new Message1718();
            default:
                return new Message1719();
        }
    }
}

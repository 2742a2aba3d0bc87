/*
 * Maps a kind number fixed at construction to a new empty message, so a registry can keep one
 * instance per type id and call build each time that id is read. Kinds 0 to 7, 16 to 19 and 28
 * each give their own class. Any other kind, negatives included, gives a WrappedMessage.
 */
package app.model;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds an empty message for a kind fixed at construction; ModelRegistry and TypeRegistry key it
 * by type id.
 */
public final class Resolver implements EmptyMessageFactory {
    public final int kind;

    public Resolver(int kind) {
        this.kind = kind;
    }

    @Override
    public Message2 build() {
        // For example, new Resolver(5).build() returns a fresh Span on each call.
        switch (kind) {
            case 0:
                return new AccountKey();
            case 1:
                return new Surcharge();
            case 2:
                return new Vehicle();
            case 3:
                return new Message674();
            case 4:
                return new Message688();
            case 5:
                return new Span();
            case 6:
                return new Square();
            case 7:
                return new Waypoint();
            case 16:
                return new IdentifiedMessageEntry();
            case 17:
                return new Message60();
            case 18:
                return new Message32();
            case 19:
                return new Message40();
            case 28:
                return new MyLocationNotification();
            default:
                return new WrappedMessage();
        }
    }
}

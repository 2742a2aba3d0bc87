/*
 * Creates a new, empty message of the type picked by a kind that is fixed at construction. Each
 * call to build makes a fresh instance, and the factory keeps no other state. Callers can
 * therefore fill or change what they get without touching earlier results.
 */
package app.model;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds an empty message for a kind fixed at construction; ModelRegistry and TypeRegistry key it
 * by type id.
 */
public final class BaseFunction implements EmptyMessageFactory {
    public final int kind;

    public BaseFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 to 28 are mapped, except 4 and 23. Those two, negative kinds and kinds above 28 all
     * reach the default branch, so, for example, kind 23 builds a Message50 and not the type of
     * kind 22 or 24.
     */
    @Override
    public Message2 build() {
        switch (kind) {
            case 0:
                return new Message1929();
            case 1:
                return new LazyInitializerMessage();
            case 2:
                return new Message1931();
            case 3:
                return new Message1932();
            case 5:
                return new Message41();
            case 6:
                return new PartyLocationNotification();
            case 7:
                return new Message1475();
            case 8:
                return new Message1476();
            case 9:
                return new Message1473();
            case 10:
                return new Message1474();
            case 11:
                return new BalanceInfo();
            case 12:
                return new Message1492();
            case 13:
                return new Message1493();
            case 14:
                return new Message1481();
            case 15:
                return new Message1482();
            case 16:
                return new Pong();
            case 17:
                return new RahalAccountRequestData();
            case 18:
                return new Message1951();
            case 19:
                return new Message1952();
            case 20:
                return new Message1953();
            case 21:
                return new LoginResponse();
            case 22:
                return new Message134();
            case 24:
                return new Message128();
            case 25:
                return new Message135();
            case 26:
                return new StringDoubleEntry();
            case 27:
                return new Message764();
            case 28:
                return new Message166();
            // Falls back to Message50 rather than throwing, so an unmapped kind still yields a
            // message.
            default:
                return new Message50();
        }
    }
}

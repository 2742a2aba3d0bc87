/*
 * Builds a new, empty message whose class is picked by the kind fixed at construction. A single
 * switch in build maps kinds 1 to 17 and 19 to 21 to their message classes, and sends every other
 * kind to Message1765. Each call returns a fresh instance, so callers can fill one without
 * touching another.
 */
package app.model;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds an empty message for a kind fixed at construction; ModelRegistry and TypeRegistry key it
 * by type id.
 */
public final class NumberedFunction implements EmptyMessageFactory {
    public final int kind;

    public NumberedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Message2 build() {
        // Worked cases: kind 5 yields Message1655. Kinds 18, 22, 0 or -1 all fall to the default
        // and yield Message1765.
        switch (kind) {
            case 1:
                return new ApplePayAccountRequestData();
            case 2:
                return new ApplePayAccountResponseData();
            case 3:
                return new Message1479();
            case 4:
                return new Message1480();
            case 5:
                return new Message1655();
            case 6:
                return new Message1656();
            case 7:
                return new Message1653();
            case 8:
                return new Message1654();
            case 9:
                return new Message1487();
            case 10:
                return new Message1488();
            case 11:
                return new Message1489();
            case 12:
                return new Message1477();
            case 13:
                return new Message1478();
            case 14:
                return new Message1834();
            case 15:
                return new Message1835();
            case 16:
                return new Message1836();
            case 17:
                return new Message1837();
            case 19:
                return new Message1762();
            case 20:
                return new Message1763();
            case 21:
                return new Message1764();
            default:
                return new Message1765();
        }
    }
}

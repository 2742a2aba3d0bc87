/*
 * Maps a kind number fixed at construction to a new empty message, for registries that key one
 * builder per type id and call build whenever that id must be read. Kinds 8 to 15 and 20 to 26
 * each give their own class. Every other kind gives an MtnPaymentResponseData.
 */
package app.model;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds an empty message for a kind fixed at construction; ModelRegistry and TypeRegistry key it
 * by type id.
 */
public final class TypeMessageBuilder implements EmptyMessageFactory {
    public final int kind;

    public TypeMessageBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Message2 build() {
        // TypeRegistry uses kind 27, which is not listed here, for id 1486, so that id is built by
        // the default branch as MtnPaymentResponseData.
        switch (kind) {
            case 8:
                return new Message1494();
            case 9:
                return new Message1495();
            case 10:
                return new Message1483();
            case 11:
                return new Message1484();
            case 12:
                return new Message2635();
            case 13:
                return new Message2605();
            case 14:
                return new app.api.MoneyMessage();
            case 15:
                return new StopTypeMessage();
            case 20:
                return new Message1608();
            case 21:
                return new Message1609();
            case 22:
                return new Message1610();
            case 23:
                return new Message1611();
            case 24:
                return new OperationsMessage();
            case 25:
                return new Message1497();
            case 26:
                return new MtnPaymentRequestData();
            default:
                return new MtnPaymentResponseData();
        }
    }
}

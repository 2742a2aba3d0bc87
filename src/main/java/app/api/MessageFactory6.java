package app.api;

import proto.Message2;
import proto.MessageBuilder;

/**
 * Builds a new, empty message for a fixed kind. A fresh instance is returned on every call.
 */
public final class MessageFactory6
implements MessageBuilder {
    public final int kind;

    public MessageFactory6(int n) {
        this.kind = n;
    }

    @Override
    public Message2 build() {
        // The kind is a local index, not the message id. Kind 20 gives
        // CreateOrderDispatchRequestNew, whose id is 920, and kind 17 gives Coupon. Kinds 0 to 28
        // each have a class. A negative kind or one above 28 gets Factory6DefaultMessage.
        switch (this.kind) {
            default: {
                return new Factory6DefaultMessage();
            }
            case 28: {
                return new Factory6Message28();
            }
            case 27: {
                return new Factory6Message27();
            }
            case 26: {
                return new Factory6Message26();
            }
            case 25: {
                return new Factory6Message25();
            }
            case 24: {
                return new Factory6Message24();
            }
            case 23: {
                return new Factory6Message23();
            }
            case 22: {
                return new Factory6Message22();
            }
            case 21: {
                return new Factory6Message21();
            }
            case 20: {
                return new CreateOrderDispatchRequestNew();
            }
            case 19: {
                return new Factory6Message19();
            }
            case 18: {
                return new Factory6Message18();
            }
            case 17: {
                return new Coupon();
            }
            case 16: {
                return new Factory6Message16();
            }
            case 15: {
                return new Factory6Message15();
            }
            case 14: {
                return new Factory6Message14();
            }
            case 13: {
                return new Factory6Message13();
            }
            case 12: {
                return new Factory6Message12();
            }
            case 11: {
                return new Factory6Message11();
            }
            case 10: {
                return new Factory6Message10();
            }
            case 9: {
                return new Factory6Message9();
            }
            case 8: {
                return new Factory6Message8();
            }
            case 7: {
                return new Factory6Message7();
            }
            case 6: {
                return new Factory6Message6();
            }
            case 5: {
                return new Factory6Message5();
            }
            case 4: {
                return new Factory6Message4();
            }
            case 3: {
                return new Factory6Message3();
            }
            case 2: {
                return new Factory6Message2();
            }
            case 1: {
                return new Factory6Message1();
            }
            // Kind 0 has an empty body and falls out of the switch to the return below. A case
            // added after it would not share that path.
            case 0: 
        }
        return new Factory6Message0();
    }
}

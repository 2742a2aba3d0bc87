/*
 * Turns an integer kind, set once in the constructor, into a new empty message of one class, and
 * each build call returns a separate instance. The cases are written from 28 down to 0, but a Java
 * switch matches by value, so their order has no effect on which class a kind gets.
 */
package app.api;

import proto.Message2;
import proto.EmptyMessageFactory;

public final class MessageGenerator
implements EmptyMessageFactory {
    /**
     * Final and public, so callers can read which class this generator makes; it never changes
     * after construction.
     */
    public final int kind;

    public MessageGenerator(int n) {
        this.kind = n;
    }

    @Override
    public Message2 build() {
        // The kind is a local index, not the message id. Kind 20 gives
        // CreateOrderDispatchRequestNew, whose id is 920, and kind 17 gives Coupon. Kinds 0 to 28
        // each have a class. A negative kind or one above 28 gets DeleteCardMessage.
        switch (this.kind) {
            // The default label comes first, yet it is taken only when no case below matches, so
            // moving it elsewhere in the switch changes nothing.
            default: {
                return new DeleteCardMessage();
            }
            case 28: {
                return new Dealer();
            }
            case 27: {
                return new CustomerInfoSignedQueryResponse();
            }
            case 26: {
                return new CustomIntegration();
            }
            case 25: {
                return new CreditCardInfo();
            }
            case 24: {
                return new CreditCardError();
            }
            case 23: {
                return new CreditCardList();
            }
            case 22: {
                return new Factory6Message22();
            }
            case 21: {
                return new CreateOrderOperatorResponse();
            }
            case 20: {
                return new CreateOrderDispatchRequestNew();
            }
            case 19: {
                return new CreateOrderCustomerResponse();
            }
            case 18: {
                return new CreateOrderDispatchRequest();
            }
            case 17: {
                return new Coupon();
            }
            case 16: {
                return new CorporateAccountPaymentMethod();
            }
            case 15: {
                return new ConfirmOrderUpdateOperatorResponse();
            }
            case 14: {
                return new ConfirmOrderUpdateOperatorRequest();
            }
            case 13: {
                return new ConfirmOrderOperatorResponse();
            }
            case 12: {
                return new ConfirmOrderOperatorRequest();
            }
            case 11: {
                return new ConfirmOrderCustomerResponse();
            }
            case 10: {
                return new ConfirmOrderCustomerRequest();
            }
            case 9: {
                return new CompanyManagerUser();
            }
            case 8: {
                return new Company();
            }
            case 7: {
                return new ClosedPolyline();
            }
            case 6: {
                return new ClientUpdateNotificationAction();
            }
            case 5: {
                return new ClientReferral();
            }
            case 4: {
                return new ClientNotificationsResponse();
            }
            case 3: {
                return new ClientNotificationsRequest();
            }
            case 2: {
                // Kind 2 gives EtaRequest, whose id is 917; its write puts 917 under tag 1 before
                // its optional fields.
                return new EtaRequest();
            }
            case 1: {
                return new ClientEtaMessage();
            }
            // This label has no statement, so kind 0 leaves the switch and reaches the return
            // after it. Adding another case label below this one would make kind 0 fall into that
            // case instead.
            case 0: 
        }
        // Only kind 0 reaches this line, because every other path returns inside the switch;
        // Factory6Message0 reports id 271.
        return new Factory6Message0();
    }
}

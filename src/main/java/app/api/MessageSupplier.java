/*
 * Turns an integer type, set in the constructor and never changed, into a new empty message of one
 * class, and each build call returns its own instance. The type is a position in the switch, not a
 * message id. Types 0 to 28 have a case of their own, and any other int, negative ones included,
 * yields ClientAppFeedbackConfigMessage, so build never fails on the type.
 */
package app.api;

import proto.Message2;
import proto.EmptyMessageFactory;

public final class MessageSupplier implements EmptyMessageFactory {
    /**
     * Final, so one supplier always builds the same class.
     */
    public final int type;

    public MessageSupplier(int i) {
        this.type = i;
    }

    @Override  
    public final Message2 build() {
        // Every case returns, so no case falls into the next one.
        switch (this.type) {
            case 0:
                return new AuthenticateResponse();
            case 1:
                return new AuthenticationPasswordRequest();
            case 2:
                return new AuthenticationPasswordResponse();
            case 3:
                return new AutocompleteHint();
            case 4:
                return new WaypointHolderMessage();
            case 5:
                return new AutocompleteResponse();
            case 6:
                return new BaseCoupon();
            case 7:
                return new BaseReferral();
            case 8:
                return new TripTypeRegistry();
            case 9:
                return new BraintreeAddCardInfo();
            case 10:
                return new BraintreeCardMessage();
            case 11:
                return new BrandConfigUpdatedEvent();
            case 12:
                return new BusinessMessage();
            case 13:
                return new BusinessVertical();
            case 14:
                return new CancelAddCardRequest();
            case 15:
                return new CancelPaymentRequest();
            case 16:
                // Type 16 is the only kind here that presets fields: both periods of the new
                // CancellationFeePolicy start at -1. Any change to this case must keep both
                // assignments, since callers asking for type 16 get the policy with these values
                // already set.
                CancellationFeePolicy cancellationFeePolicy = new CancellationFeePolicy();
                cancellationFeePolicy.freeOfChargePeriodAfterOrderStarted = -1;
                cancellationFeePolicy.preOrderChargeablePeriodBeforeEta = -1;
                return cancellationFeePolicy;
            case 17:
                return new CancellationInfoRequest();
            case 18:
                return new CancellationInfoResponse();
            case 19:
                return new Car();
            case 20:
                return new CardDataTuple();
            case 21:
                return new ChangeAccountIdentityRequest();
            case 22:
                return new CardState();
            case 23:
                return new CheckAccountIdentityRequest();
            case 24:
                return new CheckAccountIdentityResponse();
            case 25:
                return new CityInfo();
            case 26:
                return new ClientAddAppFeedbackRequest();
            case 27:
                return new ClientAddAppFeedbackResponse();
            case 28:
                return new ClientAppInfo();
            default:
                return new ClientAppFeedbackConfigMessage();
        }
    }
}

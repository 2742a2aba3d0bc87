/*
 * Turns an index fixed at construction into a freshly allocated, empty message. The index is
 * final, so build() is a plain lookup that gives one instance the same class on every call and
 * keeps no other state.
 */
package app.api;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds a new, empty message for an index fixed at construction.
 */
public final class MessageInstantiator implements EmptyMessageFactory {
    public final int type;

    /**
     * Any int is stored as given. Nothing here rejects a negative or large index; build() sends
     * such a value to the default branch.
     */
    public MessageInstantiator(int type) {
        this.type = type;
    }

    /**
     * Both the class and this method are final. Each call allocates with new, so no result object
     * is shared between calls.
     */
    @Override
    public final Message2 build() {
        // Indexes 0 to 28 each pick a class. Any other value, negative or above 28, builds
        // AuthenticateRequest. A new case 29 would therefore take that value away from
        // AuthenticateRequest.
        switch (this.type) {
            // For example, type 7 lands on case 7 and returns a new ApiTripEstimation, while type
            // 30 matches no case.
            case 0:
                return new ApiReportProblemOrderResponse();
            case 1:
                return new ApiSetDefaultPaymentAccountMessage();
            case 2:
                return new ApiSpecialTripDiscount();
            case 3:
                return new ApiSpecialTripPrice();
            case 4:
                return new ApiCompanyRequest();
            case 5:
                return new ApiStripeConnectLinkResponse();
            case 6:
                return new ApiTopUpRequest();
            case 7:
                return new ApiTripEstimation();
            case 8:
                return new UpdateBrandMerchantRequest();
            case 9:
                return new UpdatePaymentAccountsMessage();
            case 10:
                return new ApiUpdateTopUpPaymentOrderMessage();
            case 11:
                return new ApiPaymentOrderRequest();
            case 12:
                return new ApiPricingResponse();
            case 13:
                return new ApiWalletGoPayTopUpRequest();
            case 14:
                return new ApiWalletMtnTopUpRequest();
            case 15:
                return new ApiTripSearchRequest();
            case 16:
                return new ApiWalletSettings();
            case 17:
                // Index 17 builds TipItemCreator; the position, not the class name, fixes which
                // index a caller must pass to get it.
                return new TipItemCreator();
            case 18:
                return new ApiWalletTopUpRequest();
            case 19:
                return new ApiWalletTopUpResponse();
            case 20:
                return new AppFeedbackConfigMessage();
            case 21:
                return new AppTheme();
            case 22:
                return new JsNumberMessage();
            case 23:
                return new AppThemes();
            case 24:
                return new ApplePayInfo();
            case 25:
                return new AssignOfferRequest();
            case 26:
                return new AssignOrderRequest();
            case 27:
                return new AuthFailedResponse();
            case 28:
                return new AuthSucceededResponse();
            default:
                // Only this branch builds AuthenticateRequest, so getting one back marks an
                // out-of-range index without telling which one.
                return new AuthenticateRequest();
        }
    }
}

/*
 * Turns an integer kind, chosen once at construction, into a new empty message object. Each call
 * to build switches on that kind and creates a fresh instance, so two calls never return the same
 * object. The numbered kinds run from 6 to 28, and every other value falls through to one default
 * type.
 */
package app.model;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds an empty message for a kind fixed at construction: the messages from AcceptOfferDriverRequest
 * to ApiDeletePaymentAccountResponse, which ClassRegistry registers.
 */
public final class ModelFactory implements EmptyMessageFactory {
    /**
     * Public and final, so it is set once and is the only state build reads.
     */
    public final int kind;

    public ModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Message2 build() {
        // Example: new ModelFactory(9).build() matches case 9 and returns a new AddCardInfo.
        switch (kind) {
            case 6:
                return new app.api.AcceptOfferDriverRequest();
            case 7:
                return new app.api.AcceptOfferResponse();
            case 8:
                return new app.api.AccountIdentity();
            case 9:
                return new app.api.AddCardInfo();
            case 10:
                return new app.api.AddCardInfoRequest();
            case 11:
                return new app.api.AddCardInfoResponse();
            case 12:
                return new app.api.AddCardRequest();
            case 13:
                return new app.api.AddCardResponse();
            case 14:
                return new app.api.Admin();
            case 15:
                return new app.api.ApiAddPaymentAccountInfo();
            case 16:
                return new app.api.AddPaymentAccountInfoRequest();
            case 17:
                return new app.api.ApiAddPaymentAccountInfoResponse();
            case 18:
                return new app.api.ApiAddPaymentAccountRequest();
            case 19:
                return new app.api.ApiAddPaymentAccountResponse();
            case 20:
                return new app.api.ApiApplePayAccount();
            case 21:
                return new app.api.ApiApplePayPaymentOrder();
            case 22:
                return new app.api.ApiApplePayTokenData();
            case 23:
                return new app.api.ApiCancelAddPaymentAccountRequest();
            case 24:
                return new app.api.ApiCardAccount();
            case 25:
                return new app.api.ApiCardPaymentOrder();
            case 26:
                return new app.api.ApiCardTopUpRequest();
            case 27:
                return new app.api.ApiCurrencyPaymentGatewaysEntry();
            case 28:
                return new app.api.ApiDeletePaymentAccountMessage();
            // Any kind without a case lands here, whether below 6, 29 or above, or negative. For
            // instance, kind 5 and kind 29 both yield an ApiDeletePaymentAccountResponse instead
            // of throwing.
            default:
                return new app.api.ApiDeletePaymentAccountResponse();
        }
    }
}

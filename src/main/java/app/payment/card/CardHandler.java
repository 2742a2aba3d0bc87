package app.payment.card;

import java.util.List;

import app.payment7.PaymentOptions;

/**
 * The card form's mappers, one per kind: 0 makes the list of attempts of a submission's results
 * (the server's reply for each payment account the card was added to); 1 makes the payment
 * options from the loaded payment accounts.
 */
public final class CardHandler implements c70.i_2<Object, Object> {
    public final AddCreditCardController presenter;
    public final int kind;

    public CardHandler(AddCreditCardController presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply_2(Object value) {
        if (kind == 1) {
            return new PaymentOptions((List) value);
        }
        java.util.ArrayList attempts = new java.util.ArrayList();
        for (Object result : (List) value) {
            if (result instanceof app.payment4.PaymentCardItem) {
                attempts.add(result);
                continue;
            }
            // The account the server made of the card, in ClientConnectionManager's parameter order.
            app.api.ApiPaymentAccount account = ((app.api.ApiAddPaymentAccountResponse) result).paymentAccount;
            app.connect.ClientConnectionManager descriptor = new app.connect.ClientConnectionManager(
                    account.paymentAccountId, account.status, account.paymentGatewayId, account.errors,
                    account.minimumPaymentAmount, account.transactionalFee, account.paymentType, account.isDefault,
                    account.type, account.displayName, account.cvvRequired, account.expireYear, account.expireMonth);
            attempts.add(new app.payment4.PaymentCardItem(descriptor, account.displayName, account.paymentGatewayName));
        }
        return attempts;
    }
}

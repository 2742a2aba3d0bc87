package app.request;

import java.util.function.Supplier;

import app.api.PaymentType;
import app.api.TopUpRequest;
import app.checkout3.WalletTopUpScreen;
import app.model.Amount;
import app.model.EntityId;
import app.payment4.PaymentCardItem;
import app.services.ServiceProvider;
import app.ui.factory.TopUpSubmitter;
import payment.route.PaymentSelection;

/**
 * Makes the screen that tops the wallet up: the top-up of amount by the selected method, paid with
 * the card (its account's id) or, with no card, the account of the merchant's route for the
 * method, over the submitter's services.
 */
public final class SubmitTopUpAction implements Supplier<Object> {
    public final TopUpSubmitter submitter;
    public final PaymentSelection selection;
    public final PaymentCardItem card;
    public final Amount amount;

    public SubmitTopUpAction(TopUpSubmitter submitter, PaymentSelection selection, PaymentCardItem card, Amount amount) {
        this.submitter = submitter;
        this.selection = selection;
        this.card = card;
        this.amount = amount;
    }

    @Override
    public Object get() {
        TopUpRequest request = new TopUpRequest();
        request.cardId = card == null ? null : (EntityId) card.result.log;
        request.money = amount;
        request.paymentMethod = selection == null ? null : selection.status;
        // The wallet topped up: the selection's source (the wallet row's).
        request.walletId = selection == null ? null : selection.source;
        if (selection != null && card == null) {
            // Paid with no card (Pix, mobile money): with the account on the merchant's route of the method's type (its gateway's); none without a route.
            request.accountId = (EntityId) selection.gatewayGroup.findGateway((PaymentType) payment.PaymentMethods.cardTypeByMethod.get(selection.status), selection.method).onErrorComplete().blockingGet();
        }
        if (selection != null && card != null) {
            // The card paid with goes on with the selection: the top-up screen reads its info there.
            selection.a = card.info();
        }
        // The selection goes on with every method: its target is the merchant a new wallet is made for.
        WalletTopUpScreen screen = new WalletTopUpScreen((ServiceProvider) submitter.provider, request, selection, amount);
        // The card the top-up is paid with.
        screen.hostFragment = card;
        return screen;
    }
}

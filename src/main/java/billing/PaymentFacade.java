package billing;

import java.util.Optional;

import app.api.CardInfo;
import app.model.Currency;
import app.api.PaymentMethod;
import app.api.TopUpRequest;
import app.model.Amount;
import app.payment.card.CardPaymentRequest;
import app.model.EntityId;
import payment.route.PaymentSelection;
import wallet.WalletApi;

/**
 * The wallet top-up's payments, sent through the wallet's side of the server: the top-up itself,
 * a card payment for it, and the voucher payments (Pix, Fawry).
 */
public final class PaymentFacade {
    /** Where the payments go: the wallet's API. */
    public static final class Repository {
        public final WalletApi walletApi;

        public Repository(WalletApi walletApi) {
            this.walletApi = walletApi;
        }
    }

    public final Repository repository;
    /** Where the server's answers are handed on: the app's main thread, where the screens take them. */
    public final io.reactivex.rxjava3.core.Scheduler mainScheduler;

    public PaymentFacade(WalletApi walletApi, io.reactivex.rxjava3.core.Scheduler mainScheduler) {
        this.repository = new Repository(walletApi);
        this.mainScheduler = mainScheduler;
    }

    /**
     * Makes the top-up of amount, paid with the selected card (if one is selected); emits the
     * amount once the server has taken it.
     */
    public z60.s_2 createTopUp(TopUpRequest request, Amount amount, PaymentSelection selection) {
        request.money = amount;
        if (selection != null && selection.a instanceof CardInfo) {
            request.cardId = ((CardInfo) selection.a).entityId;
        }
        return z60.s_2.of(send(request).map(reply -> Optional.ofNullable(amount)));
    }

    /** Pays the top-up with its card, with the cvv the user gave (null when none is needed). */
    public z60.s_2 payByCard(TopUpRequest request, String cvv) {
        request.cvv = cvv;
        return z60.s_2.of(send(request));
    }

    /** The card payment that request asks for, made by the outside card gateway. */
    public Optional<Object> createPayment(Object screen, CardPaymentRequest request, Object errorMapper) {
        return cardgateway.CardGateway.pay(request);
    }

    public z60.s_2 createPixPayment(EntityId accountId, Currency currency, Amount amount) {
        return createPayment(accountId, currency, amount, PaymentMethod.BY_PIX);
    }

    public z60.s_2 createFawryPayment(EntityId accountId, Currency currency, Amount amount) {
        return createPayment(accountId, currency, amount, PaymentMethod.BY_FAWRY);
    }

    private z60.s_2 createPayment(EntityId accountId, Currency currency, Amount amount, PaymentMethod method) {
        TopUpRequest request = new TopUpRequest();
        request.accountId = accountId;
        request.currency = currency;
        request.money = amount;
        request.paymentMethod = method;
        return z60.s_2.of(send(request));
    }

    private io.reactivex.rxjava3.core.Single<Object> send(Object request) {
        return z60.s_2.from(repository.walletApi.client.api.execute(request)).observeOn(mainScheduler);
    }
}

package billing;

import java.util.Optional;

import app.model.Currency;
import app.api.PaymentMethod;
import app.api.TopUpRequest;
import app.model.Amount;
import app.model.EntityId;
import payment.route.PaymentSelection;
import wallet.WalletApi;

/**
 * The wallet top-up's payments, sent through the wallet's side of the server: the amount a top-up
 * gives, and the voucher payments (Pix, Fawry).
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
     * The amount the top-up of amount gives, as the confirmation shows it: the amount itself (the
     * top-up is made at the server when it is confirmed).
     */
    public z60.s_2 createTopUp(TopUpRequest request, Amount amount, PaymentSelection selection) {
        return z60.s_2.f(Optional.ofNullable(amount));
    }

    public z60.s_2 createPixPayment(EntityId accountId, Currency currency, Amount amount) {
        return createPayment(accountId, currency, amount, PaymentMethod.BY_PIX);
    }

    public z60.s_2 createFawryPayment(EntityId accountId, Currency currency, Amount amount) {
        return createPayment(accountId, currency, amount, PaymentMethod.BY_FAWRY);
    }

    private z60.s_2 createPayment(EntityId accountId, Currency currency, Amount amount, PaymentMethod method) {
        TopUpRequest request = new TopUpRequest();
        // The account it pays with, which the request requires.
        request.cardId = accountId;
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

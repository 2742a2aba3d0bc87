package functions;

import app.api.PaymentMethod;
import app.checkout3.WalletTopUpScreen;
import app.core2.CardSupplier;
import app.core2.PaymentAccountInteractor;
import app.core2.RequestMapper;
import app.core2.RequestStep;
import app.model.EntityId;
import app.ride.SessionOpenerTask;

/**
 * A step of a screen's payment chain, by kind: 12 makes the wallet top-up at the server once the
 * wallet is known, through the payment accounts' steps: by Pix or mobile money with the top-up's
 * account (its route's), else with the top-up's card and the cvv the user gave (null when the card needs none);
 * it gives the payment order the server made, as its method's result.
 */
public final class ScreenFunction implements c70.i_2<Object, Object> {
    public final int kind;
    public final WalletTopUpScreen screen;
    public final String cvv;

    public ScreenFunction(int kind, WalletTopUpScreen screen, String cvv) {
        this.kind = kind;
        this.screen = screen;
        this.cvv = cvv;
    }

    @Override
    public Object apply(Object walletId) {
        PaymentAccountInteractor interactor = screen.interactor;
        EntityId wallet = (EntityId) walletId;
        if (screen.topUpRequest.paymentMethod == PaymentMethod.BY_PIX) {
            z60.s_2 account = u9.i_2.w(new n70.i_2(z60.s_2.f(screen.topUpRequest.accountId), new RequestMapper(interactor, 0), 0));
            return u9.i_2.w(new n70.i_2(account, new RequestStep(interactor, wallet, screen.amount, 1), 0)).m();
        }
        PaymentMethod method = screen.topUpRequest.paymentMethod;
        if (app.core2.TopUpService.MOBILE_MONEY.contains(method)) {
            z60.s_2 account = u9.i_2.w(new n70.i_2(z60.s_2.f(screen.topUpRequest.accountId), new RequestMapper(interactor, 1), 0));
            return u9.i_2.w(new n70.i_2(account, new SessionOpenerTask(interactor, payment.PaymentMethods.cardTypeByMethod.get(method), wallet, screen.amount, 2), 0)).m();
        }
        CardSupplier topUp = new CardSupplier(interactor, wallet, screen.hostFragment, screen.amount, cvv);
        return io.reactivex.rxjava3.core.Single.defer(() -> (z60.s_2) topUp.get()).toMaybe();
    }
}

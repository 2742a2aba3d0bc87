package functions;

import app.checkout3.WalletTopUpScreen;

/**
 * A step of a screen's payment chain, by kind: 12 pays the wallet top-up with its card, with the
 * cvv the user gave (null when the card needs none), once the wallet is known.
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
        // The server's answer is the order it keeps, read as the payment the next step charges.
        return screen.walletPaymentFacade.payByCard(screen.topUpRequest, cvv).map(r -> new app.payment4.PaymentInfo(((app.api.ApiWalletTopUpResponse) r).paymentOrder)).toMaybe();
    }
}

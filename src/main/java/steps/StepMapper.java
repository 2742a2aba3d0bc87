package steps;

import app.api.CouponActivationResponse;
import app.api.ValidationResult;
import app.api.WalletOperationResponse;
import app.checkout3.TopUpMethodsScreen;
import app.filter2.ReadyScreen;
import app.tracking2.EventTracker;

import java.util.Optional;

/**
 * The wallet's steps between screens and the server's replies. Reads what a wallet screen ended
 * with, once it has closed: kind 27 the top-up method picked on the top-up methods screen, kinds 25
 * and 26 the ready screen's result; empty when the screen closed without one. The coupon
 * activation's steps: kind 8 takes the id of the wallet that was created (none when it failed),
 * kind 9 records how the coupon top-up went, and kind 7 lets an activation through only when it
 * succeeded.
 */
public final class StepMapper implements c70.i_2, c70.f_2 {
    public final int kind;

    public StepMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 27:
                return Optional.ofNullable(((TopUpMethodsScreen) value).selectedMethod);
            case 25:
            case 26:
                return Optional.ofNullable(((ReadyScreen) value).readyResult);
            case 8: {
                WalletOperationResponse response = (WalletOperationResponse) value;
                return response.success ? Optional.ofNullable(response.walletId) : Optional.empty();
            }
            default: {
                CouponActivationResponse response = (CouponActivationResponse) value;
                return response.success ? Optional.of(response) : Optional.empty();
            }
        }
    }

    @Override
    public void accept(Object value) {
        // kind 9
        CouponActivationResponse response = (CouponActivationResponse) value;
        EventTracker.track(response.status == ValidationResult.SUCCEEDED ? "Wallet_CouponTopupSuccess" : "Wallet_CouponTopupFailure");
    }
}

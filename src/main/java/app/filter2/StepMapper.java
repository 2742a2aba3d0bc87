package app.filter2;

import app.api.CouponActivationResponse;
import app.api.ValidationResult;
import app.api.WalletOperationResponse;
import app.tracking2.EventTracker;

import java.util.Optional;

/**
 * The coupon activation's steps between the server's replies: kind 8 takes the id of the wallet
 * that was created (none when it failed), kind 9 records how the coupon top-up went, and kind 7
 * lets an activation through only when it succeeded.
 */
public final class StepMapper implements c70.i_2, c70.f_2 {
    public final int kind;

    public StepMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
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

/*
 * Handles each stage of a coupon-code submission for a CouponCodeScreen, with the behavior chosen
 * by kind: 0 shows progress, 1 processes the server response, 2 logs a failure, 3 reports a joined
 * referral, and any other kind stores and reports an applied coupon. Kind 1 starts follow-up work
 * whose results come back to new instances of kinds 3 and 4. The subscriptions for that follow-up
 * work are added to the screen's disposables.
 */
package app.filter2;

import app.services.ServiceProvider;
import app.ride.ReferralRepository;
import app.order.ui.CouponAction;
import app.model.EntityId;
import app.api.Coupon;
import app.api.JoinReferralResponse;
import app.api.ValidationResult;

public final class JoinReferralConsumer implements c70.f_2 {

    public final int kind;
    public final CouponCodeScreen screen;

    public JoinReferralConsumer(CouponCodeScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        CouponCodeScreen screen = this.screen;
        switch (kind) {
            case 0:
                screen.sendCommand(CouponAction.SHOW_PROGRESS, Boolean.TRUE);
                return;
            case 1: {
                JoinReferralResponse response = (JoinReferralResponse) value;
                ValidationResult result = response.status;
                // Any status other than the first ValidationResult constant is shown as an error,
                // and nothing is applied.
                if (result.ordinal() != 0) {
                    screen.sendCommand(CouponAction.SHOW_ERROR, result);
                } else {
                    a70.b_2 disposables = screen.disposables;
                    e70.b_2 onComplete = e70.e_2.c;
                    uh.b_2 onError = e70.e_2.e;
                    EntityId coupon = response.couponId;
                    // A coupon id takes precedence over a referral id: when both are set, only the
                    // coupon is applied.
                    if (coupon != null) {
                        // The applied coupon goes to kind 4, which falls to the default branch,
                        // stores it in couponResult and shows success.
                        disposables.d(screen.codeValidator.applyCoupon(coupon).o(new JoinReferralConsumer(screen, 4), onError, onComplete));
                    } else {
                        EntityId referral = response.referralId;
                        if (referral != null) {
                            ServiceProvider serviceProvider = ((ReferralRepository) screen.codeService.repository).serviceProvider;
                            // The join request runs with the repository's service provider and the
                            // referral id; its result reaches kind 3.
                            com.google.firebase.messaging.h_2 joinTask = new com.google.firebase.messaging.h_2(13, serviceProvider, referral);
                            disposables.d(u9.i_2.u(new k70.w_2(joinTask)).o(new JoinReferralConsumer(screen, 3), onError, onComplete));
                        } else {
                            // A success status with neither id set is only logged.
                            screen.logger.warn("Invalid JoinReferralResponse ".concat(String.valueOf(response)));
                        }
                    }
                }
                return;
            }
            case 2:
                screen.logger.error("Error on send join referral", (Throwable) value);
                return;
            case 3:
                screen.sendCommand(CouponAction.SHOW_REFERRAL_SUCCEEDED, value);
                return;
            default: {
                Coupon coupon = screen.couponResult = (Coupon) value;
                screen.sendCommand(CouponAction.SHOW_COUPON_SUCCEEDED, coupon);
                return;
            }
        }
    }
}

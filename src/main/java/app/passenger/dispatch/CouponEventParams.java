package app.passenger.dispatch;

import app.api.JoinReferralResponse;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The analytics parameters of a coupon activation: kind 0 (success) carries the coupon and the
 * amount topped up, any other kind (error) the status that the server gave.
 */
public final class CouponEventParams {
    public final JoinReferralResponse response;
    public final int kind;

    public CouponEventParams(JoinReferralResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> params = new LinkedHashMap<>();
        if (kind == 0) {
            params.put("coupon_id", response.couponId);
            params.put("topup_amount", response.topupAmount);
        } else {
            params.put("status", response.status);
        }
        return params;
    }

    @Override
    public String toString() {
        return toMap().toString();
    }
}

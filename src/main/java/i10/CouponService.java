package i10;

import app.api.JoinReferralRequest;
import app.ride.ReferralRepository;

/**
 * Checks a coupon or referral code: each check sends the code to the server through the referral
 * repository and gives the server's answer (a JoinReferralResponse).
 */
public final class CouponService {
    public final Object repository;

    public CouponService(ReferralRepository repository) {
        this.repository = repository;
    }

    public z60.s_2 checkCode(String code) {
        JoinReferralRequest request = new JoinReferralRequest();
        request.referralCode = code;
        return ((ReferralRepository) repository).joinReferral(request);
    }
}

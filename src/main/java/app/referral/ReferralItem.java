/*
 * Holds one referral row. The first constructor fills it from a route action's ClientReferral
 * payload; the no-argument constructor makes a row with hasReferral false and every other field
 * null. ReferralFlow appends one such empty row after the mapped rows, and ReferralShareConsumer
 * reads customerName and secondaryReward to choose its share text.
 */
package app.referral;

import app.api.ClientReferral;
import app.api.Coupon;
import app.api.ProductStatus;

import app.route.RouteAction;

public final class ReferralItem {

    public final boolean hasReferral;
    public final String referralCode;
    public final Integer remainingCount;
    public final String customerName;
    public final Coupon primaryReward;
    public final Coupon secondaryReward;

    public ReferralItem(RouteAction routeAction) {
        hasReferral = true;

        ClientReferral referral = (ClientReferral) routeAction.payload;
        referralCode = referral.companyName;

        Boolean isCurrent = referral.current;
        // remainingCount is set only when current is true and the status is ACTIVE. For example, a
        // limit of 10 and a counter of 3 give 7, while a null current gives null.
        boolean active = isCurrent != null && isCurrent.booleanValue() && referral.status == ProductStatus.ACTIVE;

        remainingCount = active
            ? Integer.valueOf(referral.invitesLimit - referral.invitesCounter.intValue())
            : null;

        customerName = referral.customerName;
        primaryReward = referral.couponBySharing;
        secondaryReward = referral.couponForSharing;
    }

    public ReferralItem() {
        hasReferral = false;

        referralCode = null;
        remainingCount = null;
        customerName = null;
        primaryReward = null;
        secondaryReward = null;
    }
}

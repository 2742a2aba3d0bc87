package app.referral

/** A referral that came in, as the referrals screen's events carry it; the payload is the referral. */
class ReferralReceived {
    @JvmField
    var payload: Any? = null
}

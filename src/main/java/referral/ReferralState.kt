package referral

/**
 * What the referral card shows: the amount earned, and whether its button is shown.
 */
class ReferralState(
    @JvmField val amount: Double,
    @JvmField val buttonVisible: Boolean,
)

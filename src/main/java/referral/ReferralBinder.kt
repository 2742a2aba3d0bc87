package referral

import formatting.DisplayFormats

/** Binds the referral card to its [ReferralState]; the amount is written with [formats]. */
class ReferralBinder(@JvmField val formats: DisplayFormats)

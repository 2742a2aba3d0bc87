package holders

import binding.BoundView

/**
 * The referral card's views, each looked up on first use: the amount text and the button.
 */
class ReferralViewHolder(
    @JvmField val amountText: d80.m<*>,
    @JvmField val button: d80.m<*>,
) : BoundView

package ui.indicator

import android.view.View
import app.referral.ReferralScreenEvents

/**
 * Tracks a referral card's sharing: the card's view and the screen that its share events go to.
 */
class ShareTracker(val view: View, val events: ReferralScreenEvents)

/*
 * Marker for the referral screen's view; it adds nothing to ScreenView.
 */
package app.referral;

import booking.ScreenView;

public interface ReferralViewEvents extends ScreenView {
}

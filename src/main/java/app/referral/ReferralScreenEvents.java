/*
 * Marker for the referral screen's events; it adds nothing to ScreenEvents.
 */
package app.referral;

import app.screen3.ScreenEvents;

public interface ReferralScreenEvents extends ScreenEvents {
}

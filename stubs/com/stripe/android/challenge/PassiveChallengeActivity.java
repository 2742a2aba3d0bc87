// Stand-in for the card-payment SDK's passive challenge screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.challenge;

import com.stripe.android.PaymentUnavailableActivity;

public class PassiveChallengeActivity extends PaymentUnavailableActivity {
    /** The factory the screen's view model is made by; null until the screen sets it. */
    public Object H0;
}

// Stand-in for the card-payment SDK's passive challenge screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.challenge;

import com.stripe.android.PaymentUnavailableActivity;

public class PassiveChallengeActivity extends PaymentUnavailableActivity {
}

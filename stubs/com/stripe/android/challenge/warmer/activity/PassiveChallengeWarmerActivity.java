// Stand-in for the card-payment SDK's passive challenge warm-up screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.challenge.warmer.activity;

import com.stripe.android.PaymentUnavailableActivity;

public class PassiveChallengeWarmerActivity extends PaymentUnavailableActivity {
}

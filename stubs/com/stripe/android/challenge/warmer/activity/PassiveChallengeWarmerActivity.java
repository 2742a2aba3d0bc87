// Stand-in for the card-payment SDK's passive challenge warm-up screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.challenge.warmer.activity;

import com.stripe.android.PaymentUnavailableActivity;

public class PassiveChallengeWarmerActivity extends PaymentUnavailableActivity {
    /** A value of the screen under its minified name, as the app's lambdas read it; none here. */
    public Object H0;
}

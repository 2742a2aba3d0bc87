// Stand-in for the card-payment SDK's Google Pay launcher screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.googlepaylauncher;

import com.stripe.android.PaymentUnavailableActivity;

public class GooglePayLauncherActivity extends PaymentUnavailableActivity {
}

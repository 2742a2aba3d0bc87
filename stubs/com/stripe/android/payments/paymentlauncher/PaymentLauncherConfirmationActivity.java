// Stand-in for the card-payment SDK's payment confirmation screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.payments.paymentlauncher;

import com.stripe.android.PaymentUnavailableActivity;

public class PaymentLauncherConfirmationActivity extends PaymentUnavailableActivity {
}

// Stand-in for the card-payment SDK's Google Pay payment-method launcher screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.googlepaylauncher;

import com.stripe.android.PaymentUnavailableActivity;

public class GooglePayPaymentMethodLauncherActivity extends PaymentUnavailableActivity {
    /** Finishes with the launcher result (as callers name it, G); see onResult. */
    public void G(Object result) {
        onResult(result);
    }
}

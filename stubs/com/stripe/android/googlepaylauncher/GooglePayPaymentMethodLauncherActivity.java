// Stand-in for the card-payment SDK's Google Pay payment-method launcher screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.googlepaylauncher;

import com.stripe.android.PaymentUnavailableActivity;

public class GooglePayPaymentMethodLauncherActivity extends PaymentUnavailableActivity {
    private GooglePayLauncherViewModel viewModel;

    /** The screen's view model (as callers name it, H), made on first use. */
    public GooglePayLauncherViewModel H() {
        if (viewModel == null) {
            viewModel = new GooglePayLauncherViewModel();
        }
        return viewModel;
    }

    /** Finishes with the launcher result (as callers name it, G); see onResult. */
    public void G(Object result) {
        onResult(result);
    }
}

// Stand-in base for the card-payment SDK's activities: no payment gateway is rebuilt, so each one
// closes at once with RESULT_CANCELED (nothing paid).
package com.stripe.android;

import android.os.Bundle;

public class PaymentUnavailableActivity extends ui.ActivityContext {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Told the outcome of the screen's launcher: nothing is paid here, so it closes with RESULT_CANCELED. */
    public void onResult(Object result) {
        setResult(RESULT_CANCELED);
        finish();
    }
}

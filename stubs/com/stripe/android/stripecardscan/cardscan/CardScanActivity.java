// Stand-in for the card-payment SDK's card scan screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.stripecardscan.cardscan;

import com.stripe.android.PaymentUnavailableActivity;

public class CardScanActivity extends PaymentUnavailableActivity {
    private camera.CameraAdapterImpl cameraAdapter;

    /** The screen's camera adapter (as callers name it, H), made on first use; no camera opens here. */
    public camera.CameraAdapterImpl H() {
        if (cameraAdapter == null) {
            cameraAdapter = new camera.CameraAdapterImpl();
        }
        return cameraAdapter;
    }
}

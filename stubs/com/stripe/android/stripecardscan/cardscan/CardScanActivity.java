// Stand-in for the card-payment SDK's card scan screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.stripecardscan.cardscan;

import com.stripe.android.PaymentUnavailableActivity;

public class CardScanActivity extends PaymentUnavailableActivity {
    private camera.CameraAdapterImpl cameraAdapter;

    /** The view finder's window (T0) and the background dimmed around it (V0), made on first use. */
    public final kotlin.Lazy<android.view.View> T0 = kotlin.LazyKt.lazy(() -> new android.view.View(this));
    public final kotlin.Lazy<scanviews.ViewFinderBackground> V0 = kotlin.LazyKt.lazy(() -> new scanviews.ViewFinderBackground(this));

    /** Where the screen's camera adapter is attached (a_3). */
    public final AdapterSlot a_3 = new AdapterSlot();

    /** Holds the camera adapter that the screen attached. */
    public static final class AdapterSlot {
        public camera.CameraAdapterImpl adapter;

        public void a(camera.CameraAdapterImpl adapter) {
            this.adapter = adapter;
        }
    }

    /** The screen's camera adapter (as callers name it, H), made on first use; no camera opens here. */
    public camera.CameraAdapterImpl H() {
        if (cameraAdapter == null) {
            cameraAdapter = new camera.CameraAdapterImpl();
        }
        return cameraAdapter;
    }
}

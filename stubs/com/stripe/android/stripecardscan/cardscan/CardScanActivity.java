// Stand-in for the card-payment SDK's card scan screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.stripecardscan.cardscan;

import com.stripe.android.PaymentUnavailableActivity;

public class CardScanActivity extends PaymentUnavailableActivity {
}

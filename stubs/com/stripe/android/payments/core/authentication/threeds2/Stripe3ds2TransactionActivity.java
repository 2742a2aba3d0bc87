// Stand-in for the card-payment SDK's 3-D Secure 2 transaction screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.payments.core.authentication.threeds2;

import com.stripe.android.PaymentUnavailableActivity;

public class Stripe3ds2TransactionActivity extends PaymentUnavailableActivity {
}

// Stand-in for the card-payment SDK's payment authentication web screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.view;

import com.stripe.android.PaymentUnavailableActivity;

public class PaymentAuthWebViewActivity extends PaymentUnavailableActivity {
}

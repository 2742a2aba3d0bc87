// Stand-in for the card-payment SDK's bank-account collection screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.payments.bankaccount.ui;

import com.stripe.android.PaymentUnavailableActivity;

public class CollectBankAccountActivity extends PaymentUnavailableActivity {
}

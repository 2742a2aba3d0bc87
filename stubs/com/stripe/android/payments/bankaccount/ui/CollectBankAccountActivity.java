// Stand-in for the card-payment SDK's bank-account collection screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.payments.bankaccount.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import com.stripe.android.PaymentUnavailableActivity;

import result.ResultLauncher;

public class CollectBankAccountActivity extends PaymentUnavailableActivity {
    /** No bank-linking sheet is rebuilt: presenting it links no account and closes the screen cancelled. */
    public final FinancialConnectionsLauncher financialConnectionsLauncher = new FinancialConnectionsLauncher();

    /** Registers contract for a result (androidx's registerForActivityResult). */
    public ResultLauncher z(final ActivityResultCallback callback, final ActivityResultContract contract) {
        return registerForResult(callback, contract);
    }

    public final class FinancialConnectionsLauncher {
        public void present(Object params, Object launchContext) {
            onResult(null);
        }
    }
}

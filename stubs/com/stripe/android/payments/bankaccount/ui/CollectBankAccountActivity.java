// Stand-in for the card-payment SDK's bank-account collection screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.payments.bankaccount.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import com.stripe.android.PaymentUnavailableActivity;

import java.util.ArrayList;

import result.ResultLauncher;

public class CollectBankAccountActivity extends PaymentUnavailableActivity {
    private static final int FIRST_REQUEST_CODE = 0x100;

    private final ArrayList<Object[]> registrations = new ArrayList<>();

    /** No bank-linking sheet is rebuilt: presenting it links no account and closes the screen cancelled. */
    public final FinancialConnectionsLauncher financialConnectionsLauncher = new FinancialConnectionsLauncher();

    /**
     * Registers contract for a result (androidx's registerForActivityResult): the launcher starts the
     * contract's intent, and the parsed answer goes to callback.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ResultLauncher z(final ActivityResultCallback callback, final ActivityResultContract contract) {
        final int requestCode = FIRST_REQUEST_CODE + registrations.size();
        registrations.add(new Object[] {callback, contract});
        return new ResultLauncher() {
            @Override
            public void launch(Object input) {
                startActivityForResult(contract.createIntent(CollectBankAccountActivity.this, input), requestCode);
            }
        };
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index < 0 || index >= registrations.size()) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Object[] registration = registrations.get(index);
        ((ActivityResultCallback) registration[0]).onActivityResult(
                ((ActivityResultContract) registration[1]).parseResult(resultCode, data));
    }

    public final class FinancialConnectionsLauncher {
        public void present(Object params, Object launchContext) {
            onResult(null);
        }
    }
}

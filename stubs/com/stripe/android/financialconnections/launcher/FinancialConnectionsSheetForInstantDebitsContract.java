// Stand-in for the payment SDK's instant-debits bank-link contract: the caller's builder makes the
// intent; the sheet stand-in links no account, so every answer is empty (null).
package com.stripe.android.financialconnections.launcher;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

public final class FinancialConnectionsSheetForInstantDebitsContract extends ActivityResultContract<Object, Object> {
    private final Function1<Object, Object> intentBuilder;

    public FinancialConnectionsSheetForInstantDebitsContract(Function1<Object, Object> intentBuilder) {
        this.intentBuilder = intentBuilder;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) intentBuilder.invoke(input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return null;
    }
}

// Stand-in for the card-payment SDK's bank-connection web sheet; closes unpaid (see
// PaymentUnavailableActivity). webView is the page it shows.
package com.stripe.android.financialconnections.lite;

import android.os.Bundle;
import android.webkit.WebView;
import com.stripe.android.PaymentUnavailableActivity;

public class FinancialConnectionsSheetLiteActivity extends PaymentUnavailableActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        webView = new WebView(this);
        super.onCreate(savedInstanceState);
    }
}

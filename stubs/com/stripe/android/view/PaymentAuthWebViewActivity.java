// Stand-in for the card-payment SDK's payment authentication web screen; closes unpaid (see PaymentUnavailableActivity).
package com.stripe.android.view;

import android.widget.ProgressBar;

import com.stripe.android.PaymentUnavailableActivity;

public class PaymentAuthWebViewActivity extends PaymentUnavailableActivity {
    private Binding viewBinding;

    /** The screen's views, made on first use. */
    public Binding getViewBinding() {
        if (viewBinding == null) {
            viewBinding = new Binding(new ProgressBar(this));
        }
        return viewBinding;
    }

    public static final class Binding {
        public final ProgressBar progressBar;

        Binding(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }
    }
}

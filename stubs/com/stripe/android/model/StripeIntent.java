// Stand-in for the card-payment SDK's StripeIntent: the intent statuses the app checks.
package com.stripe.android.model;

public interface StripeIntent {
    enum Status {
        RequiresPaymentMethod,
        RequiresAction
    }
}

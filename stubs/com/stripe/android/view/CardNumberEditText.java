// Stand-in for the card-payment SDK's card number field: a plain text field.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardNumberEditText extends StripeEditText {
    public CardNumberEditText(Context context) {
        super(context);
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the number may be a co-branded card whose brand the user picks. */
    private boolean cbcEligible;

    public void setCbcEligible(boolean eligible) {
        cbcEligible = eligible;
    }

    public boolean isCbcEligible() {
        return cbcEligible;
    }

    /** A value of the field under its minified name, as the app's lambdas read it; none here. */
    public Object T0;
}

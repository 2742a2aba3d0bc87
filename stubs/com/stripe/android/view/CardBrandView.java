// Stand-in for the card-payment SDK's card brand icon: keeps whether co-branded card choice is offered.
package com.stripe.android.view;

import android.content.Context;
import android.widget.FrameLayout;

public class CardBrandView extends FrameLayout {
    private boolean cbcEligible;

    public CardBrandView(Context context) {
        super(context);
    }

    public void setCbcEligible(boolean eligible) {
        cbcEligible = eligible;
    }

    public boolean isCbcEligible() {
        return cbcEligible;
    }
}

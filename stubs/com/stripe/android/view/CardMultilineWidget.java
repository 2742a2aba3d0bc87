// Stand-in for the card-payment SDK's card entry widget: a plain layout holding a card number field and
// the brand icon; E0 is the account the card is entered on behalf of. No card is ever sent anywhere.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardMultilineWidget extends LinearLayout {
    public String E0;
    public final CardBrandView cardBrandView;
    public final CardNumberEditText cardNumberEditText;

    public CardMultilineWidget(Context context) {
        this(context, null);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cardNumberEditText = new CardNumberEditText(context);
        cardBrandView = new CardBrandView(context);
        addView(cardNumberEditText);
        addView(cardBrandView);
    }
}

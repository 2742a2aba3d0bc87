// Stand-in for the card-payment SDK's country picker field: a text input layout that keeps the chosen
// country code; L1 is the layout of one country item in its list.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;

public class CountryTextInputLayout extends TextInputLayout {
    public int L1 = android.R.layout.simple_list_item_1;
    public String selectedCountryCode;

    public CountryTextInputLayout(Context context) {
        super(context);
    }

    public CountryTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

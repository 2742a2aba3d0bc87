package com.lanviren.taxi.design.customviews.code;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input for a short code, such as an SMS verification code. An error marks it activated, so state
 * lists can colour it.
 */
public class CodeEdit extends EditText {

    public CodeEdit(Context context) {
        super(context);
    }

    public CodeEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the code and puts the cursor after it; null clears it.
     */
    public void setCode(String code) {
        setText(code == null ? "" : code);
        setSelection(length());
    }

    public void setErrorState(boolean error) {
        setActivated(error);
    }

    /**
     * Only these characters can be typed.
     */
    public void setDigits(String digits) {
        setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    /** The most characters the code takes (see setCodeLength); no limit until it is set. */
    public int codeLength = Integer.MAX_VALUE;

    /**
     * The code is at most this many characters long.
     */
    public void setCodeLength(int length) {
        codeLength = length;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    @Override
    public void setFilters(InputFilter... filters) {
        super.setFilters(filters);
    }
}

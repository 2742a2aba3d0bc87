package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button with a text and an icon beside it (the icon is an ImageViewForTextButton that takes the
 * text's colour): a row that holds its icon, laid out inside it, and its text.
 */
public class IconTextButton extends LinearLayout {
    /** The button's text, beside its icon. */
    private final TextView text;

    public IconTextButton(Context context) {
        this(context, null);
    }

    public IconTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        text = new TextView(context);
        addView(text);
        // Its text from the layout, as a TextView takes it.
        android.content.res.TypedArray given = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        text.setText(given.getText(0));
        given.recycle();
        setClickable(true);
    }

    public void setText(CharSequence value) {
        text.setText(value);
    }

    public CharSequence getText() {
        return text.getText();
    }
}

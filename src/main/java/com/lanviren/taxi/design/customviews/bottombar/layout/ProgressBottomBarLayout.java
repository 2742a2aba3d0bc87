/*
 * Lays out a spinner and a text label in one horizontal, vertically centred row, built in code
 * with no XML; both children stay reachable as public fields, and setText only forwards to the
 * label.
 */
package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A bottom bar that shows a spinner beside a line of text, while something is in progress.
 */
public class ProgressBottomBarLayout extends LinearLayout {
    public final ProgressBar progress;
    public final TextView text;

    public ProgressBottomBarLayout(Context context) {
        this(context, null);
    }

    public ProgressBottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        progress = new ProgressBar(context);
        text = new TextView(context);
        // Adding the spinner first places it at the start of the row, before the label.
        addView(progress);
        addView(text);
    }

    public void setText(CharSequence value) {
        text.setText(value);
    }
}

package com.lanviren.taxi.design.customviews.bottombar.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import sn.com.senexpat.dakar.passager.R;

/**
 * A bottom bar that shows one message; its text view has the id message_bar_text.
 */
public class MessageBottomBarLayout extends FrameLayout {
    public MessageBottomBarLayout(Context context) {
        this(context, null);
    }

    public MessageBottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppCompatTextView message = new AppCompatTextView(context);
        message.setId(R.id.message_bar_text);
        addView(message);
    }
}

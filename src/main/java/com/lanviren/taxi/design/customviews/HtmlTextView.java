/*
 * Shows text given as HTML in a TextView. Each constructor sets the link movement method so that
 * links in the text respond to taps.
 */
package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that renders its text as HTML, with tappable links.
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
        // Without the link movement method, links would be shown, but tapping them would do
        // nothing.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A null html clears the text.
     */
    public void setText(String html) {
        // The conditional has type CharSequence, so this call goes to TextView's
        // setText(CharSequence) and does not loop back into this String overload. A null html
        // gives empty text and never reaches Html.fromHtml.
        setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}

/*
 * A PaymentAccountTitleView whose setValue takes a String and shows it as HTML text in an
 * HtmlTextView.
 */
package app.form;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.HtmlTextView;

public final class HtmlTextBinding extends PaymentAccountTitleView {
    @Override
    public final void setHtml(String str) {
        ((HtmlTextView) this.view).setText(str);
    }

    @Override
    public final void setValue(Object obj) {
        // Routes through setHtml, so both entry points set the text the same way.
        setHtml((String) obj);
    }

    public HtmlTextBinding(Activity activity, int i) {
        super(activity, i, 0);
    }
}

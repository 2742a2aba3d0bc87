/*
 * Title holder whose text scrolls as a marquee.
 */
package app.customer.ui2;

import android.app.Activity;
import android.widget.TextView;

import app.form.PaymentAccountTitleView;

public final class MarqueeTextHolder extends PaymentAccountTitleView {
    public MarqueeTextHolder(Activity activity, int i) {
        super(activity, i);
    }

    /**
     * Selecting the TextView after each text change lets a marquee-ellipsized TextView scroll.
     * setValue routes through here as well.
     */
    @Override
    public final void setText(String str) {
        super.setText(str);
        ((TextView) this.view).setSelected(true);
    }

    @Override
    public final void setValue(Object obj) {
        setText((String) obj);
    }
}

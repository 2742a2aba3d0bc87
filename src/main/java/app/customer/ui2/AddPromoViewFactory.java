/*
 * Builds the widget that the promo-code screen needs for one of its two views, on each call. The
 * index fixed at construction picks which one.
 */
package app.customer.ui2;

import com.lanviren.taxi.customer.view.CustomerAddPromoActivity;

import app.form.EditTextHolder;
import app.form.TextViewWidget;
import kotlin.jvm.functions.Function0;
import sn.com.senexpat.dakar.passager.R;

public final class AddPromoViewFactory implements Function0 {
    public final int index;
    public final CustomerAddPromoActivity activity;

    public AddPromoViewFactory(CustomerAddPromoActivity customerAddPromoActivity, int i) {
        this.index = i;
        this.activity = customerAddPromoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        CustomerAddPromoActivity customerAddPromoActivity = this.activity;
        // Index 0 gives the editable promo-code field. Any other index, negative or large, gives
        // the activate button as a text widget.
        switch (i) {
            case 0:
                int i2 = CustomerAddPromoActivity.defaultFlag;
                return new EditTextHolder(customerAddPromoActivity, R.id.add_promo_promo_code);
            default:
                int i3 = CustomerAddPromoActivity.defaultFlag;
                return new TextViewWidget(customerAddPromoActivity, R.id.add_promo_activate);
        }
    }
}

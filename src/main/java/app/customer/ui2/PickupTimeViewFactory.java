/*
 * Builds one of the pickup-time screen's widgets on each call, selected by the index given at
 * construction.
 */
package app.customer.ui2;

import com.lanviren.taxi.customer.view.CustomerPickupTimeActivity;

import app.form.PaymentAccountTitleView;
import form.SimpleWidget;
import app.form.TextViewWidget;
import kotlin.jvm.functions.Function0;
import sn.com.senexpat.dakar.passager.R;

public final class PickupTimeViewFactory implements Function0 {
    public final int index;
    public final CustomerPickupTimeActivity activity;

    public PickupTimeViewFactory(CustomerPickupTimeActivity customerPickupTimeActivity, int i) {
        this.index = i;
        this.activity = customerPickupTimeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        CustomerPickupTimeActivity customerPickupTimeActivity = this.activity;
        // Index 0 is cancel, 1 is order now, 3 is the book button and 4 is the local-time hint.
        // Any other index gives the additional hint.
        switch (i) {
            case 0:
                int i2 = CustomerPickupTimeActivity.defaultFlag;
                return new TextViewWidget(customerPickupTimeActivity, R.id.cancel);
            case 1:
                int i3 = CustomerPickupTimeActivity.defaultFlag;
                return new TextViewWidget(customerPickupTimeActivity, R.id.order_now);
            // Index 2 gives a widget tied to the activity but to no view id.
            case 2:
                int i4 = CustomerPickupTimeActivity.defaultFlag;
                return new SimpleWidget(customerPickupTimeActivity);
            case 3:
                int i5 = CustomerPickupTimeActivity.defaultFlag;
                return new TextViewWidget(customerPickupTimeActivity, R.id.pickup_time_book_button);
            case 4:
                int i6 = CustomerPickupTimeActivity.defaultFlag;
                return new PaymentAccountTitleView(customerPickupTimeActivity, R.id.pickup_time_local_time_hint);
            default:
                int i7 = CustomerPickupTimeActivity.defaultFlag;
                return new PaymentAccountTitleView(customerPickupTimeActivity, R.id.pickup_time_additional_hint);
        }
    }
}

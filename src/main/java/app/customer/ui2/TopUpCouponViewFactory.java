/*
 * Builds one widget of the coupon top-up screen on each call, chosen by the index given at
 * construction.
 */
package app.customer.ui2;

import com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity;

import app.form.EditTextHolder;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;
import kotlin.jvm.functions.Function0;
import sn.com.senexpat.dakar.passager.R;

public final class TopUpCouponViewFactory implements Function0 {
    public final int index;
    public final CustomerTopUpByCouponActivity activity;

    public TopUpCouponViewFactory(CustomerTopUpByCouponActivity customerTopUpByCouponActivity, int i) {
        this.index = i;
        this.activity = customerTopUpByCouponActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        CustomerTopUpByCouponActivity customerTopUpByCouponActivity = this.activity;
        // Index 0 is the title and 1 is the coupon code input. Any other index, including negative
        // ones, gives the activate button.
        switch (i) {
            case 0:
                int i2 = CustomerTopUpByCouponActivity.defaultFlag;
                return new PaymentAccountTitleView(customerTopUpByCouponActivity, R.id.wallet_top_up_by_coupon_title);
            case 1:
                int i3 = CustomerTopUpByCouponActivity.defaultFlag;
                return new EditTextHolder(customerTopUpByCouponActivity, R.id.wallet_top_up_by_coupon_code);
            default:
                int i4 = CustomerTopUpByCouponActivity.defaultFlag;
                return new TextViewWidget(customerTopUpByCouponActivity, R.id.wallet_top_up_by_coupon_activate_button);
        }
    }
}

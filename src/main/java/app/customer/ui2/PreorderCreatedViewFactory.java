/*
 * Builds one view wrapper for the preorder-created screen on each call, selected by the index
 * fixed at construction. Each call makes a new wrapper.
 */
package app.customer.ui2;

import com.lanviren.taxi.customer.view.CustomerPreorderCreatedActivity;

import app.form.BaseViewHolder;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;
import kotlin.jvm.functions.Function0;
import sn.com.senexpat.dakar.passager.R;

public final class PreorderCreatedViewFactory implements Function0 {
    public final int index;
    public final CustomerPreorderCreatedActivity activity;

    public PreorderCreatedViewFactory(CustomerPreorderCreatedActivity customerPreorderCreatedActivity, int i) {
        this.index = i;
        this.activity = customerPreorderCreatedActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        CustomerPreorderCreatedActivity customerPreorderCreatedActivity = this.activity;
        // Indices 0 to 4, 6 and 7 wrap text views: title, date, time, time zone, pickup, drop-off
        // text and hint.
        switch (i) {
            case 0:
                int i2 = CustomerPreorderCreatedActivity.defaultFlag;
                return new PaymentAccountTitleView(customerPreorderCreatedActivity, R.id.preorder_created_title);
            case 1:
                int i3 = CustomerPreorderCreatedActivity.defaultFlag;
                return new PaymentAccountTitleView(customerPreorderCreatedActivity, R.id.preorder_created_date_text);
            case 2:
                int i4 = CustomerPreorderCreatedActivity.defaultFlag;
                return new PaymentAccountTitleView(customerPreorderCreatedActivity, R.id.preorder_created_time_text);
            case 3:
                int i5 = CustomerPreorderCreatedActivity.defaultFlag;
                return new PaymentAccountTitleView(customerPreorderCreatedActivity, R.id.preorder_created_timezone_text);
            case 4:
                int i6 = CustomerPreorderCreatedActivity.defaultFlag;
                return new PaymentAccountTitleView(customerPreorderCreatedActivity, R.id.preorder_created_pickup_text);
            // Index 5 wraps the whole drop-off container with a plain holder, so the drop-off
            // block can be shown or hidden apart from its text.
            case 5:
                int i7 = CustomerPreorderCreatedActivity.defaultFlag;
                return new BaseViewHolder(customerPreorderCreatedActivity, R.id.order_created_dropoff_container);
            case 6:
                int i8 = CustomerPreorderCreatedActivity.defaultFlag;
                return new PaymentAccountTitleView(customerPreorderCreatedActivity, R.id.preorder_created_dropoff_text);
            case 7:
                int i9 = CustomerPreorderCreatedActivity.defaultFlag;
                return new PaymentAccountTitleView(customerPreorderCreatedActivity, R.id.preorder_created_hint);
            // Index 8 is the done button; any other index is the add-to-calendar button.
            case 8:
                int i10 = CustomerPreorderCreatedActivity.defaultFlag;
                return new TextViewWidget(customerPreorderCreatedActivity, R.id.preorder_created_done);
            default:
                int i11 = CustomerPreorderCreatedActivity.defaultFlag;
                return new TextViewWidget(customerPreorderCreatedActivity, R.id.preorder_created_add_to_calendar);
        }
    }
}

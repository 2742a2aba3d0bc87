/*
 * Order-summary pickup address. Two TextViews from the activity show the first and second lines,
 * and each line hides itself when given null.
 */
package app.customer.ui2;

import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity;

import app.form.TextViewWidget;
import sn.com.senexpat.dakar.passager.R;
import summary.OrderStopsApi;

public final class PickupAddressHolder extends TextViewWidget implements OrderStopsApi {
    public final TextView firstLine;
    public final TextView secondLine;

    public PickupAddressHolder(CustomerOrderSummaryActivity customerOrderSummaryActivity, View view) {
        super(view);
        this.firstLine = (TextView) customerOrderSummaryActivity.findViewById(R.id.order_summary_pickup_address_first_line);
        this.secondLine = (TextView) customerOrderSummaryActivity.findViewById(R.id.order_summary_pickup_address_second_line);
    }

    @Override
    public final void setSecondLine(String str) {
        this.secondLine.setText(str);
        // Null makes the line GONE so it takes no space, while an empty string still shows it.
        this.secondLine.setVisibility(str != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setText(String str) {
        this.firstLine.setText(str);
        this.firstLine.setVisibility(str != null ? View.VISIBLE : View.GONE);
    }

    /**
     * setValue fills only the first line; the second line is set only through setSecondLine.
     */
    @Override
    public final void setValue(Object obj) {
        setText((String) obj);
    }
}

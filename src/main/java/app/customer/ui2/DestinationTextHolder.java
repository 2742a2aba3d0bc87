/*
 * Order-summary destination row. Text goes to a separate destination TextView found in the
 * activity, and visibility changes also update the summary's set-destination stop.
 */
package app.customer.ui2;

import app.stops.StopType;

import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity;

import app.form.TextViewWidget;
import sn.com.senexpat.dakar.passager.R;

public final class DestinationTextHolder extends TextViewWidget {
    public final CustomerOrderSummaryActivity activity;
    public final TextView destinationText;

    public DestinationTextHolder(CustomerOrderSummaryActivity customerOrderSummaryActivity, View view) {
        super(view);
        this.activity = customerOrderSummaryActivity;
        this.destinationText = (TextView) customerOrderSummaryActivity.findViewById(R.id.order_summary_set_destination_text);
    }

    /**
     * Writes to destinationText, not to the wrapped view passed to the constructor.
     */
    @Override
    public final void setText(String str) {
        this.destinationText.setText(str);
    }

    @Override
    public final void setValue(Object obj) {
        setText((String) obj);
    }

    /**
     * The base view's visibility changes first. Then the summary callback holder is told to show
     * or hide the set-destination stop with the same flag.
     */
    @Override
    public final void setVisible(boolean z) {
        super.setVisible(z);
        this.activity.summaryCallbackHolder.setStopVisible(StopType.SET_DESTINATION, z);
    }
}

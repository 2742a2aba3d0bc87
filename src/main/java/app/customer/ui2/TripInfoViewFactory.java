/*
 * Looks up or wraps one view inside the given trip-info view, chosen by the index from
 * construction. Ids are searched only under that view.
 */
package app.customer.ui2;

import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.design.customviews.ImageViewForTextButton;

import app.form.PaymentAccountTitleView;
import kotlin.jvm.functions.Function0;
import sn.com.senexpat.dakar.passager.R;

public final class TripInfoViewFactory implements Function0 {
    public final int index;
    public final View view;

    public TripInfoViewFactory(View view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 and 1 return the raw TextView and icon view, and 2 wraps the operation hint so
        // that hiding it keeps its space. The other indices wrap the cost and waypoint texts.
        switch (this.index) {
            case 0:
                return (TextView) this.view.findViewById(R.id.referral_code_title);
            case 1:
                return (ImageViewForTextButton) this.view.findViewById(R.id.trip_info_operation_icon);
            case 2:
                return new TextVisibilityHolder(this.view, R.id.trip_info_operation_hint);
            case 3:
                return new PaymentAccountTitleView(this.view, R.id.trip_info_cost_info_title);
            case 4:
                return new PaymentAccountTitleView(this.view, R.id.trip_info_cost_info_value);
            case 5:
                return new PaymentAccountTitleView(this.view, R.id.trip_info_waypoint_title);
            case 6:
                return new PaymentAccountTitleView(this.view, R.id.trip_info_waypoint_address_first_line);
            default:
                return new PaymentAccountTitleView(this.view, R.id.trip_info_waypoint_address_second_line);
        }
    }
}

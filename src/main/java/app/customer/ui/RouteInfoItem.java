/*
 * Builds one row for the trip's action list from a TripAction, picking the icon, label and text
 * style by action. For a coupon change it also builds a message from route data. Rows are matched
 * by action and compared by message.
 */
package app.customer.ui;

import app.order.ui.TripAction;

import java.util.Objects;

import app.widgets.TextStyle;

import app.model.Amount;
import app.route.RouteLeg;
import formatting.AmountFormatter;
import formats.FormatKit;
import screen.ScreenListDiffItem;
import summary.RouteSummary;
import texts.TripLabels;

public final class RouteInfoItem extends ScreenListDiffItem {

    public final TripAction routeType;
    public final String iconKey;
    public final String labelKey;
    public final TextStyle status;
    public final String message;

    public RouteInfoItem(
            TripAction routeType,
            Object data,
            TripLabels labels,
            FormatKit kit,
            AmountFormatter formatter) {

        this.routeType = routeType;
        // Both lookups below follow TripAction's declaration order, so reordering its constants
        // changes which icon and label a row gets; ordinals above 4 give null for both.
        int ordinal = routeType.ordinal();
        this.iconKey = (
            ordinal == 0 ||
            ordinal == 1 ? "IC_COUPON_SMALL" :
            ordinal == 2 ? "IC_INFO" :
            ordinal == 3 ? "IC_ROUTE" :
            ordinal == 4 ? "CROSS" :
            null
        );
        this.labelKey = (
            ordinal == 0 ? labels.couponTitle() :
            ordinal == 1 ? labels.changeCouponTitle() :
            ordinal == 2 ? labels.infoTitle() :
            ordinal == 3 ? labels.routeTitle() :
            ordinal == 4 ? labels.cancelTitle() :
            null
        );
        // CANCEL_TRIP is the only action shown in the error style.
        this.status = (
            routeType == TripAction.CANCEL_TRIP
                ? TextStyle.ERROR
                : TextStyle.NORMAL
        );
        String message = null;
        // Only CHANGE_COUPON with RouteLeg data gets a message; every other case keeps it null.
        if (routeType == TripAction.CHANGE_COUPON) {
            // Any other data, null included, leaves the message null.
            if (data instanceof RouteLeg) {
                RouteLeg routePoint = (RouteLeg) data;
                message = RouteSummary.describe(formatter,
                        kit, routePoint.originAddress, routePoint.distance);
                // If destinationAddress is set, its formatted amount is merged into the summary by
                // labels.withAmount; otherwise the summary stands alone.
                Amount address = routePoint.destinationAddress;
                if (address != null) {
                    message = labels.withAmount(
                            message, formatter.format(address, false));
                }
            }
        }
        this.message = message;
    }

    @Override
    public boolean areContentsTheSame(ScreenListDiffItem item) {
        RouteInfoItem another = (RouteInfoItem) item;
        // Objects.equals lets two null messages count as the same contents; icon, label and status
        // are not compared.
        return Objects.equals(message, another.message);
    }

    @Override
    public boolean areItemsTheSame(ScreenListDiffItem item) {
        RouteInfoItem another = (RouteInfoItem) item;
        return routeType == another.routeType;
    }
}

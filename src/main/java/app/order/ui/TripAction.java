/*
 * Actions on a trip: applying or changing a coupon, details, sharing and cancelling.
 */
package app.order.ui;

public enum TripAction {
    USE_COUPON,
    CHANGE_COUPON,
    SHOW_TRIP_DETAILS,
    SHARE_ORDER,
    CANCEL_TRIP
}

/*
 * Three order failure kinds that callers tell apart by identity.
 */
package app.order.ui;

public enum OrderFailure{
    RECREATE_ORDER_FAILED,
    ORDER_WAS_REASSIGNED,
    DRIVER_WAS_UNASSIGNED
}

/*
 * Actions for showing measure, service, payment, cost, tariff and image details.
 */
package app.order.ui;

public enum MeasureAction {
    SET_MEASURE,
    SHOW_SERVICE_INFO,
    SHOW_PAYMENT_INFO,
    SHOW_ESTIMATION_COST,
    SHOW_TARIFFS,
    SHOW_SERVICE_IMAGE
}

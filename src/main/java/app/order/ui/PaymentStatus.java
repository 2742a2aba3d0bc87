/*
 * Three payment states: in progress, rejected, or completed.
 */
package app.order.ui;

public enum PaymentStatus{
    PAYMENT, PAYMENT_REJECTED, PAYMENT_COMPLETED
}

/*
 * Lists the kinds of payment a PaymentRequest carries in its content field.
 */
package app.payment6;

public enum PaymentType {
    ANY,
    TOP_UP,
    PAYMENT,
    FINE,
    AUTHORIZATION
}

/*
 * Has a single constant, which CreditCardPaymentMethod.getType returns for every card.
 */
package app.payment.method;

public enum PaymentMethodType {
    CREDIT_CARD

}

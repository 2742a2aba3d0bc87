package app.topup.ui;

/** A card the passenger can pay with, as the trip's payment picks it: a saved card account. */
public class PaymentCard extends CreditCardSource {
}

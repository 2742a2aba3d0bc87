package app.model;

/** One of the passenger's payment accounts (a card, a wallet, a provider's account). */
public interface PaymentAccount {
}

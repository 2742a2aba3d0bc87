package paymentaccounts;

/**
 * The service of the passenger's payment accounts (deleting one, making one the default).
 */
public interface PaymentAccounts {
}

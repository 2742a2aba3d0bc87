package service;

/**
 * The service that keeps the user's payment accounts, by type.
 */
public interface PaymentAccountService {
}

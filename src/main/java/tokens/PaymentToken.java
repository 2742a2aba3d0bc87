package tokens;

/**
 * A payment token as an order's details hold it.
 */
public interface PaymentToken {
}

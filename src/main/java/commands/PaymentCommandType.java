package commands;

/**
 * The payment commands. No caller names a constant yet.
 */
public enum PaymentCommandType {
}

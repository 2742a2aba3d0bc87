package app.payment8;

/**
 * The fee that a payment must be confirmed for, kept from the fee check that asked for it.
 */
public final class FeeConfirmation {
    public Object fee;
}

package domain;

/**
 * How a code payment is made: at a Fawry outlet or by Pix. The checkout form shows each
 * channel's instructions.
 */
public enum PaymentChannel {
    BY_FAWRY,
    BY_PIX
}

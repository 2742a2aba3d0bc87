package payrules;

/**
 * Rules of payment by card: the threshold that card checks read, 0 by default.
 */
public final class PaymentRules {
    public static final int threshold = 0;

    private PaymentRules() {
    }
}

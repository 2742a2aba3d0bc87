/*
 * Lists payment gateways, each with a fixed integer code that is sent in place of the constant.
 * fromCode turns a received code back into its constant.
 */
package app.api;

/** Sent as {@link #code}. */
public enum PaymentGateway {
    PAY_GATE(0),
    BRAINTREE(1),
    STRIPE(2),
    /**
     * Codes are not contiguous: 3 and 10 have no constant, so fromCode returns null for either of
     * them.
     */
    PAYU(4),
    PAYURU(5),
    HYPERPAY(6),
    MERCADO_PAGO(7),
    OBSOLETE_PAYFORT_START(8),
    CHECKOUT_COM(9),
    BEPAID(11),
    FLOCASH(12),
    WHOOSH(13),
    MOCK(14),
    CREDIMAX(15),
    SMPAY(16),
    FIRST_ATLANTIC_COMMERCE(17),
    OMANNET(18),
    ZOOZ(19),
    ZOOZ_PIX(20),
    CHECKOUT_COM_APPLE_PAY(21),
    SMART_PAY(22),
    D_LOCAL(23),
    IPAY(24),
    MIDTRANS(25),
    E_COM_CHARGE(26),
    MIDTRANS_GOPAY(27),
    FLOCASH_MTN(28),
    MONTY_PAY(29),
    STRIPE_APPLE_PAY(30),
    FONDY(31),
    FLOCASH_MPESA(32),
    HYPERPAY_APPLE_PAY(33),
    ZAIN_CASH(34),
    PAY_WAY(35),
    FAWRY(36),
    DANA_E_WALLET(37),
    RAHAL(38),
    FLOCASH_ORANGE_MONEY(39),
    QI_CARD(40),
    STRIPE_IDEAL(41),
    STRIPE_PIX(42);

    public final int code;
    /**
     * The constructor sets this to the same number as code.
     */
    public final int value;

    PaymentGateway(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static PaymentGateway fromCode(int code) {
        // A linear scan over values(). Each code belongs to one constant only, so the first match
        // is the only match.
        for (PaymentGateway e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}

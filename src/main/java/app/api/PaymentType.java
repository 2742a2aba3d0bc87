package app.api;

/**
 * The numbers are wire codes, and 5 to 9 are unused. A new type needs a fresh code; existing ones
 * must not be renumbered.
 */
public enum  PaymentType
{
	CASH(1),
	CREDIT_CARD(2),
	PAY_PAL(3),
	TERMINAL(4),
	THIRD_PARTY(10),
	WALLET(11),
	CORPORATE_ACCOUNT(12),
	APPLE_PAY(13),
	PIX(14),
	GOPAY(15),
	MTN(16),
	MPESA(17),
	ZAIN_CASH(18),
	FAWRY(19),
	DANA_E_WALLET(20),
	RAHAL(21),
	ORANGE_MONEY(22),
	COUPON(23),
	IDEAL(24),
	/** Apple Pay taken through the card processor: a type of its own, so each method keeps one. */
	BY_STRIPE_APPLE_PAY(25);

	/*
	 * The type each payment method pays with, under the method's name (PaymentMethod.BY_MTN pays
	 * by MTN). Native Apple Pay pays by APPLE_PAY; Apple Pay through the card processor has its
	 * own type above.
	 */
	public static final PaymentType BY_NATIVE_APPLE_PAY = APPLE_PAY;
	public static final PaymentType BY_CARD = CREDIT_CARD;
	public static final PaymentType BY_PIX = PIX;
	public static final PaymentType BY_GOPAY = GOPAY;
	public static final PaymentType BY_MTN = MTN;
	public static final PaymentType BY_MPESA = MPESA;
	public static final PaymentType BY_ZAIN_CASH = ZAIN_CASH;
	public static final PaymentType BY_FAWRY = FAWRY;
	public static final PaymentType BY_DANA_E_WALLET = DANA_E_WALLET;
	public static final PaymentType BY_RAHAL = RAHAL;
	public static final PaymentType BY_ORANGE_MONEY = ORANGE_MONEY;
	public static final PaymentType BY_IDEAL = IDEAL;

	public final int code;

	PaymentType(int code)
	{
		this.code = code;
	}

	public static PaymentType fromCode(int code)
	{
		switch (code)
		{
			case 1:
				return CASH;
			case 2:
				return CREDIT_CARD;
			case 3:
				return PAY_PAL;
			case 4:
				return TERMINAL;
			case 10:
				return THIRD_PARTY;
			case 11:
				return WALLET;
			case 12:
				return CORPORATE_ACCOUNT;
			case 13:
				return APPLE_PAY;
			case 14:
				return PIX;
			case 15:
				return GOPAY;
			case 16:
				return MTN;
			case 17:
				return MPESA;
			case 18:
				return ZAIN_CASH;
			case 19:
				return FAWRY;
			case 20:
				return DANA_E_WALLET;
			case 21:
				return RAHAL;
			case 22:
				return ORANGE_MONEY;
			case 23:
				return COUPON;
			case 24:
				return IDEAL;
			case 25:
				return BY_STRIPE_APPLE_PAY;
			// Unknown codes return null. Every new constant needs a case here too.
			default:
				return null;
		}
	}

}

package patterns;

import java.util.HashMap;
import java.util.regex.Pattern;

import app.api.PaymentCardType;

/**
 * Tells a card's type from the start of its number (spaces between digits allowed). The ranges
 * do not overlap, so at most one pattern matches a number.
 */
public final class CardPatterns {
    public static final HashMap<PaymentCardType, Pattern> PATTERNS = new HashMap<>();

    static {
        PATTERNS.put(PaymentCardType.VISA, Pattern.compile("^4[\\d ]*$"));
        PATTERNS.put(PaymentCardType.MASTER_CARD, Pattern.compile("^(5[1-5]|2[2-7])[\\d ]*$"));
        PATTERNS.put(PaymentCardType.AMERICAN_EXPRESS, Pattern.compile("^3[47][\\d ]*$"));
        PATTERNS.put(PaymentCardType.DISCOVER, Pattern.compile("^6(011|4[4-9]|5)[\\d ]*$"));
        PATTERNS.put(PaymentCardType.JCB, Pattern.compile("^35[\\d ]*$"));
        PATTERNS.put(PaymentCardType.DINERS_CLUB_INTERNATIONAL, Pattern.compile("^3(0[0-5]|[68])[\\d ]*$"));
        PATTERNS.put(PaymentCardType.MAESTRO, Pattern.compile("^(50|5[6-9]|6[37])[\\d ]*$"));
        PATTERNS.put(PaymentCardType.UNIONPAY, Pattern.compile("^62[\\d ]*$"));
    }

    private CardPatterns() {
    }
}

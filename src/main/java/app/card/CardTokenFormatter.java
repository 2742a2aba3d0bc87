package app.card;

import java.util.regex.Pattern;

import app.api.CardDetails;

/**
 * The token of a card link: the card's id (empty with no card), the merchant key, the currency
 * code and the contact's key and value, in that order, joined by '|'.
 */
public final class CardTokenFormatter {
    /** What separates the parts of a token. */
    public static final Pattern PATTERN = Pattern.compile("\\|");

    private CardTokenFormatter() {
    }

    public static String format(CardDetails card, String merchantKey, String currencyCode, String key, String value) {
        String cardId = card == null || card.id == null ? "" : String.valueOf(card.id);
        return String.join("|", cardId, part(merchantKey), part(currencyCode), part(key), part(value));
    }

    private static String part(String text) {
        return text == null ? "" : text;
    }
}

package expiry;

import dates.ExpiryDate;

/**
 * A card expiry as typed: the raw text and the date read from it (null when it cannot be read).
 */
public final class CardExpiry {
    public final String text;

    public final ExpiryDate date;

    public CardExpiry(String text, ExpiryDate date) {
        this.text = text;
        this.date = date;
    }
}

package paymentcards;

import java.util.Calendar;

import app.api.CardInfo;

/**
 * A payment card the user keeps: what the server tells of it (info: its id, title and state) and
 * the month and year it expires in (0 when not known).
 */
public class Card {
    public final CardInfo info;
    public int expiryMonth;
    public int expiryYear;

    public Card(CardInfo info) {
        this.info = info;
    }

    /** Whether the card's last valid month has passed; a card with no known expiry has not expired. */
    public boolean isExpired() {
        if (expiryYear <= 0 || expiryMonth <= 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        return expiryYear < year || (expiryYear == year && expiryMonth < month);
    }

    /** The card's title, as the server gives it. */
    public String getTitle() {
        return info == null ? null : info.title;
    }
}

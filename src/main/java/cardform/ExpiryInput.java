package cardform;

import dates.ExpiryDate;

/** What the expiry field holds: the text as typed and the date it reads as (null while incomplete). */
public final class ExpiryInput {
    public final String text;
    public final ExpiryDate date;

    public ExpiryInput(String text, ExpiryDate date) {
        this.text = text;
        this.date = date;
    }
}

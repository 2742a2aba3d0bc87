package app.carddata;

/** A record kept for an order: the reference its chat is opened with. */
public final class CardRecord {
    public final Object reference;

    public CardRecord(Object reference) {
        this.reference = reference;
    }
}

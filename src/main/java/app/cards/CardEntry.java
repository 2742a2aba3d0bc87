package app.cards;

/** A saved card as the card lists hold it: the payment profile it belongs to. */
public class CardEntry {
    public Object profileId;
}

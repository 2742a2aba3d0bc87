package app.payment7;

/** A card link to send: the contact's value, the card's label and the token that links them. */
public final class CardLinkInfo {
    public final String value;
    public final String label;
    public final String token;

    public CardLinkInfo(String value, String label, String token) {
        this.value = value;
        this.label = label;
        this.token = token;
    }
}

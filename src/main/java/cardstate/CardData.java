package cardstate;

/** What the card form holds: the card number, its expiry date and its security code, as typed. */
public final class CardData {
    public final String number;
    public final String expiry;
    public final String cvv;

    public CardData(String number, String expiry, String cvv) {
        this.number = number;
        this.expiry = expiry;
        this.cvv = cvv;
    }
}

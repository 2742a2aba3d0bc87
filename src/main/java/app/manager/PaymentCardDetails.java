package app.manager;

/**
 * What a payment card list's manager keeps for its items: the fee shown for the card
 * (networkAvailable), the amount (listener), the card's account id (log), its validation status
 * (threadNames) and whether it is active.
 */
public final class PaymentCardDetails {
    public Object networkAvailable;
    public Object listener;
    public Object log;
    /** The card's validation status. */
    public Object threadNames;
    /** Whether the card is active (usable for payments). */
    public boolean active;
}

package app.manager;

/**
 * What a payment card list's manager keeps for its items: the fee shown for the card
 * (networkAvailable), the amount (listener) and the card's account id (log).
 */
public final class CardManager {
    public Object networkAvailable;
    public Object listener;
    public Object log;
}

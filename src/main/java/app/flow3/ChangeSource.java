package app.flow3;

/** A store whose changes can be followed: the payment accounts' index keeper, the wallets' store. */
public interface ChangeSource {
    /** The store's changes, as they come. */
    reactive.Observable changes();
}

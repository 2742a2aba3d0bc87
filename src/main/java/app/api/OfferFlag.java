/*
 * Offer flags with bit values 1, 2, 4, 8 and 16, each a separate bit.
 */
package app.api;

public enum OfferFlag {
    CREATED_BY_PASSENGER(1),
    CREATED_BY_DISPATCHER(2),
    CREATED_BY_SERVER(4),
    OBSOLETE_CREATED_FOR_COMPANY(8),
    FUTURE_OFFER(16);
    
    public final int value;

    private OfferFlag(int i) {
        this.value = i;
    }
}

package app.events;

/**
 * What the saved-cards view reports; the presenter switches on the ordinal: close, swipe demo seen, add a card, a card accepted, delete a card (its accounts).
 */
public enum CardsEventType {
    CLOSE,
    SWIPE_DEMO_SEEN,
    ADD_CARD,
    CARD_ACCEPTED,
    DELETE_CARD,
}

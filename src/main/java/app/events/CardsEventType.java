package app.events;

/**
 * What the saved-cards view reports; the presenter switches on the ordinal: close, swipe demo seen, add a card, a card accepted, load a card's entries.
 */
public enum CardsEventType {
    CLOSE,
    SWIPE_DEMO_SEEN,
    ADD_CARD,
    CARD_ACCEPTED,
    LOAD_ENTRIES,
}
